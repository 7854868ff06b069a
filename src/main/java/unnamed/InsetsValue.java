package unnamed;

import android.view.WindowInsets;

/** Window insets as a view's insets listener gets and answers them (the insets of ty3). */
public class InsetsValue extends ty3 {
    public InsetsValue(WindowInsets insets) {
        super(insets);
    }
}
