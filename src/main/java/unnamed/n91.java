package unnamed;

import android.view.Window;

/**
 * The side effect a toast host runs on each composition (ComposableLambdaWrapper kind 20): the
 * dialog window it is shown in (null outside a dialog), the toast shown and the host's flags,
 * remembered while those stay the same. What it sets on the window is not shown by any caller
 * yet, so it changes nothing.
 */
public final class n91 implements Function0 {
    public final Window window;
    public final ToastState toast;
    public final int flags;

    public n91(Window window, ToastState toast, int flags) {
        this.window = window;
        this.toast = toast;
        this.flags = flags;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
