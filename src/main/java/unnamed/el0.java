package unnamed;

import android.view.Window;

/** A view parent that hosts dialog content and gives the dialog's window. */
public interface el0 {
    Window getWindow();
}
