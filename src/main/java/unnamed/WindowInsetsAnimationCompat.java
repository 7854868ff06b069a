package unnamed;

import android.view.WindowInsetsAnimation;

/** A window insets animation as the insets callbacks get it (WindowInsetsApplier.onStart): the platform animation. */
public final class WindowInsetsAnimationCompat {
    public final WindowInsetsAnimation animation;

    public WindowInsetsAnimationCompat(WindowInsetsAnimation animation) {
        this.animation = animation;
    }
}
