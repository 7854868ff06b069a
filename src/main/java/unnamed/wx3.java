package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;

/** Platform calls of the window insets builder. */
public final class wx3 {
    private wx3() {
    }

    /** Sets the insets of the platform types on builder. */
    public static void l(WindowInsets.Builder builder, int types, Insets insets) {
        builder.setInsets(types, insets);
    }
}
