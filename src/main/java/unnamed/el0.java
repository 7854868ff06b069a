package unnamed;

import android.view.Window;

/**
 * A view parent that hosts dialog content and gives the dialog's window (getDialogWindow: a View's
 * own getWindow, hidden in the framework, returns another type).
 */
public interface el0 {
    Window getDialogWindow();
}
