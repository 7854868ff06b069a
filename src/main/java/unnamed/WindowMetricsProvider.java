/*
 * Reads window bounds and density from the platform WindowManager. computeWindowMetrics takes the
 * service from the context itself when it is a UI context and from its application context
 * otherwise, then builds WindowMetrics from the current bounds and density. measureWidth returns
 * the density of the context's current window metrics.
 */
package unnamed;

import android.content.ContextWrapper;
import android.view.WindowManager;

import java.util.Objects;

public final class WindowMetricsProvider implements WidthMeasurer, MonotonicClock {
    /**
     * Two separate shared instances with identical behaviour.
     */
    public static final WindowMetricsProvider DEFAULT = new WindowMetricsProvider();
    public static final WindowMetricsProvider ALTERNATE = new WindowMetricsProvider();

    @Override
    public final WindowMetrics computeWindowMetrics(ContextWrapper contextWrapper, WidthMeasurer widthMeasurer) {
        WindowManager windowManager;
        widthMeasurer.getClass();
        if (contextWrapper.isUiContext()) {
            windowManager = contextWrapper.getSystemService(WindowManager.class);
        } else {
            windowManager = contextWrapper.getApplicationContext().getSystemService(WindowManager.class);
        }
        return new WindowMetrics(Objects.requireNonNull(windowManager.getCurrentWindowMetrics().getBounds()), windowManager.getCurrentWindowMetrics().getDensity());
    }

    @Override
    public final float measureWidth(ContextWrapper contextWrapper) {
        return contextWrapper.getSystemService(WindowManager.class).getCurrentWindowMetrics().getDensity();
    }
}
