package unnamed;

import android.view.View;

/** Software keyboard controller that hands show and hide to the input method manager of its view. */
public final class DelegatingKeyboardController implements KeyboardController {
    public final ViewStateController input;

    public DelegatingKeyboardController(ViewStateController input) {
        this.input = input;
    }

    @Override
    public void show() {
        input.inputMethodManager().showSoftInput(input.view, 0);
    }

    @Override
    public void hide() {
        View view = input.view;
        input.inputMethodManager().hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
