/*
 * Bridges an InsetsCallback onto a view's platform WindowInsetsAnimation.Callback. On each frame,
 * the platform insets and the running animations are wrapped (ty3, WindowInsetsAnimationCompat)
 * and passed to onProgress, and its answer goes back to the platform. onStart receives the start
 * bounds as a pair of fe1 values, and the bounds it returns are converted back to platform bounds.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import java.util.ArrayList;
import java.util.List;

/**
 * Window insets animation callbacks of views (ViewCompat.setWindowInsetsAnimationCallback): the
 * platform's from API 30; older platforms animate no insets, so nothing is set there.
 */
public final class InsetsAnimations {
    /** The platform level the callbacks were chosen for. */
    public static final int flags = Build.VERSION.SDK_INT;

    private InsetsAnimations() {
    }

    public static void setAnimationCallback(View view, InsetsCallback callback) {
        if (Build.VERSION.SDK_INT < 30) {
            return;
        }
        // Dispatch mode 0 stops dispatch at this view; any other value, not only 1, lets the views
        // below see the animation too.
        int mode = callback.dispatchMode == 0 ? WindowInsetsAnimation.Callback.DISPATCH_MODE_STOP
                : WindowInsetsAnimation.Callback.DISPATCH_MODE_CONTINUE_ON_SUBTREE;
        view.setWindowInsetsAnimationCallback(new WindowInsetsAnimation.Callback(mode) {
            @Override
            public WindowInsets onProgress(WindowInsets insets, List<WindowInsetsAnimation> running) {
                List<WindowInsetsAnimationCompat> animations = new ArrayList<>();
                for (WindowInsetsAnimation animation : running) {
                    animations.add(new WindowInsetsAnimationCompat(animation));
                }
                ty3 result = callback.onProgress(new ty3(insets), animations);
                // When the callback's answer holds no platform insets, the frame's original insets
                // are returned unchanged.
                return result.a.insets != null ? result.a.insets : insets;
            }

            @Override
            public WindowInsetsAnimation.Bounds onStart(WindowInsetsAnimation animation, WindowInsetsAnimation.Bounds bounds) {
                android.graphics.Insets lower = bounds.getLowerBound();
                android.graphics.Insets upper = bounds.getUpperBound();
                BoundsPair result = callback.onStart(new WindowInsetsAnimationCompat(animation), new BoundsPair(
                        new fe1(lower.left, lower.top, lower.right, lower.bottom), new fe1(upper.left, upper.top, upper.right, upper.bottom), 11));
                // Both bounds are cast to fe1, so an onStart override must return bounds made of
                // fe1 values; d() turns each back into the platform Insets that Bounds takes.
                return new WindowInsetsAnimation.Bounds(((fe1) result.lower).d(), ((fe1) result.upper).d());
            }
        });
    }
}
