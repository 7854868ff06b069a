/*
 * EdgeEffect subclass that stores a scale taken from zf0.c(context).h and sets pullDistance to
 * zero in every absorb, pull and release override before delegating to the platform EdgeEffect.
 */
package unnamed;

import android.content.Context;
import android.widget.EdgeEffect;

public final class DampedEdgeEffect extends EdgeEffect {
    /**
     * Nothing in this class sets it to anything but 0; each override zeroes it before calling
     * super.
     */
    public float pullDistance;
    public final float scale;

    public DampedEdgeEffect(Context context) {
        super(context);

        this.scale = zf0.c(context).h * 1.0f;
    }

    @Override
    public final void onAbsorb(int i) {
        this.pullDistance = 0.0f;
        super.onAbsorb(i);
    }

    @Override
    public final void onPull(float f, float f2) {
        this.pullDistance = 0.0f;
        super.onPull(f, f2);
    }

    @Override
    public final void onRelease() {
        this.pullDistance = 0.0f;
        super.onRelease();
    }

    @Override
    public final void onPull(float f) {
        this.pullDistance = 0.0f;
        super.onPull(f);
    }
}
