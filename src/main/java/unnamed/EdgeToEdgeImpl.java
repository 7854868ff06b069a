package unnamed;

import android.view.View;
import android.view.Window;

/** Draws a window behind its system bars, styled for the current light or dark mode. */
public interface EdgeToEdgeImpl {
    void setUp(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark);

    /** Lets the window's content extend into the display cutout. */
    void adjustWindow(Window window);
}
