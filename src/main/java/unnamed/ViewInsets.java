package unnamed;

import android.view.View;

/** Window insets listeners of views (ViewCompat.setOnApplyWindowInsetsListener). */
public final class ViewInsets {
    private ViewInsets() {
    }

    /** The insets that reach the view go to the listener instead of the view; its answer is what applying them returns. */
    public static void setInsetsListener(View view, InsetsListener listener) {
        view.setOnApplyWindowInsetsListener((v, insets) -> {
            InsetsValue answer = listener.onApplyWindowInsets(v, new InsetsValue(insets));
            return answer.a.insets != null ? answer.a.insets : insets;
        });
    }
}
