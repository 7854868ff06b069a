package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Holds the first frames of root back while keepOnScreen says so (MainActivity's splash on a
 * start with onboarding done); once it no longer does, the listener removes itself, runs
 * onReleased and lets the frame draw.
 */
public final class ViewTreeObserverListener implements ViewTreeObserver.OnPreDrawListener {
    public final View root;
    public final Function0 keepOnScreen;
    public final Function0 onReleased;

    public ViewTreeObserverListener(View root, Function0 keepOnScreen, Function0 onReleased) {
        this.root = root;
        this.keepOnScreen = keepOnScreen;
        this.onReleased = onReleased;
    }

    @Override
    public boolean onPreDraw() {
        if ((Boolean) keepOnScreen.invoke()) {
            return false;
        }
        root.getViewTreeObserver().removeOnPreDrawListener(this);
        onReleased.invoke();
        return true;
    }
}
