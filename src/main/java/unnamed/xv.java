package unnamed;

import android.view.WindowManager;

/** The window metrics calculator of API 30 to 33: the window manager's bounds, the measurer's density. */
public final class xv {
    public static final MonotonicClock i = (context, densityMeasurer) -> new WindowMetrics(
            context.getSystemService(WindowManager.class).getCurrentWindowMetrics().getBounds(), densityMeasurer.measureWidth(context));

    private xv() {
    }
}
