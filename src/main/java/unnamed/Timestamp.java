package unnamed;

import android.content.Context;

/** The settings screen's strings: getString(id) is the context's string of that id. */
public final class Timestamp {
    public final Context context;

    public Timestamp(Context context) {
        this.context = context;
    }

    public String getString(int id) {
        return context.getString(id);
    }
}
