package unnamed;

import java.util.List;

/**
 * Callback of window insets animations (WindowInsetsAnimationCompat.Callback): dispatchMode says
 * whether the views below see the animation too (0 stop, 1 continue); onProgress maps the insets
 * of each frame; onStart may narrow the bounds an animation starts with (by default it keeps them).
 */
public abstract class InsetsCallback {
    public final int dispatchMode;

    public InsetsCallback(int dispatchMode) {
        this.dispatchMode = dispatchMode;
    }

    public abstract ty3 onProgress(ty3 insets, List runningAnimations);

    public BoundsPair onStart(WindowInsetsAnimationCompat animation, BoundsPair bounds) {
        return bounds;
    }
}
