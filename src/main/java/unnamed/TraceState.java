package unnamed;

import android.os.Build;
import android.os.Trace;

/** Whether system tracing records sections now (known from API 29; earlier, taken as off). */
public final class TraceState {
    private TraceState() {
    }

    public static boolean isTracing() {
        return Build.VERSION.SDK_INT >= 29 && Trace.isEnabled();
    }
}
