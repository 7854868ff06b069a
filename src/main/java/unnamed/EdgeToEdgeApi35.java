package unnamed;

import android.view.Window;

/** Edge to edge from API 35, where the platform draws every window so and ignores bar colours. */
public class EdgeToEdgeApi35 extends EdgeToEdgeApi30 {
    @Override
    void setColors(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, boolean statusBarIsDark, boolean navigationBarIsDark) {
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(false);
    }
}
