/*
 * Abstract Android View that implements bg2; its static block sets NO_FLAGS to 0 and constructs
 * one fl0.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public abstract class BaseView extends View implements bg2 {
    public static final int NO_FLAGS;

    static {
        NO_FLAGS = 0;
        new fl0(3);
    }

    public BaseView(Context context) {
        super(context);
    }
}
