package unnamed;

import android.content.ContextWrapper;

/** Computes the current window metrics of a context; densityMeasurer supplies the density. */
public interface MonotonicClock {
    WindowMetrics computeWindowMetrics(ContextWrapper context, WidthMeasurer densityMeasurer);

    default WindowMetrics b(ContextWrapper context, WidthMeasurer densityMeasurer) {
        return computeWindowMetrics(context, densityMeasurer);
    }
}
