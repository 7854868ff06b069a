package unnamed;

import android.content.Context;

/** Loads fonts of the platform (AndroidFontLoader): resource fonts come from this context (a). */
public final class ua {
    public final Context a;

    public ua(Context context) {
        this.a = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
