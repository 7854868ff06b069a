package unnamed;

import android.view.View;

/** The platform view that text input connections are made for. */
public final class InputView {
    public final View view;

    public InputView(View view) {
        this.view = view;
    }
}
