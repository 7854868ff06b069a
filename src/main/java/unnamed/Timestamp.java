package unnamed;

import android.content.Context;

/** A screen's strings: getString(id) is the context's string of that id, format(id, args) the formatted one. */
public final class Timestamp {
    public final Context context;

    public Timestamp(Context context) {
        this.context = context;
    }

    public String getString(int id) {
        return context.getString(id);
    }

    /** The string of that id formatted with args. */
    public Object format(int id, Object[] args) {
        return context.getString(id, args);
    }
}
