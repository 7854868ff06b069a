package unnamed;

import android.graphics.Rect;

/** A window's bounds in pixels (a()) and its display density. */
public final class WindowMetrics {
    public final Rect bounds;
    public final float density;

    public WindowMetrics(Rect bounds, float density) {
        this.bounds = bounds;
        this.density = density;
    }

    public Rect a() {
        return bounds;
    }
}
