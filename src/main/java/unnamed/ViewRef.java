package unnamed;

import android.view.View;

/** Holds the view that a text input service works on. */
public final class ViewRef {
    public final View view;

    public ViewRef(View view) {
        this.view = view;
    }
}
