package unnamed;

import android.view.ViewGroup;

/** Layout params that an activity's compose content view is added with: wrap content both ways. */
public final class WrapLayoutParams {
    public static final ViewGroup.LayoutParams defaultLayoutParams =
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    private WrapLayoutParams() {
    }
}
