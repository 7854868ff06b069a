package unnamed;

import android.content.Context;

/**
 * Holds the application context for code that runs without one handed in (the HTTP client's
 * platform reads its assets through it); null until the app's initialization sets it.
 */
public class ContextHolder {
    public Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
