package unnamed;

import android.view.View;

/** Told of the window insets that reach a view; answers the insets it leaves to its children. */
public interface InsetsListener {
    InsetsValue onApplyWindowInsets(View view, InsetsValue insets);
}
