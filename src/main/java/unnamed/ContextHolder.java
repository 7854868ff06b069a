package unnamed;

import android.content.Context;

/** Holds the application context for code that runs without one handed in. */
public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
