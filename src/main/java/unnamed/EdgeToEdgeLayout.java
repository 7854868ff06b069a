package unnamed;

import android.app.Activity;
import android.view.View;

/** Applies the bar styles for the mode the view's resources are in now; run again when it changes. */
public final class EdgeToEdgeLayout implements Runnable {
    final EdgeToEdgeImpl impl;
    final SystemBarStyle statusBarStyle;
    final SystemBarStyle navigationBarStyle;
    final Activity activity;
    final View view;

    public EdgeToEdgeLayout(EdgeToEdgeImpl impl, SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Activity activity, View view, int kind) {
        this.impl = impl;
        this.statusBarStyle = statusBarStyle;
        this.navigationBarStyle = navigationBarStyle;
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void run() {
        boolean statusBarIsDark = (Boolean) statusBarStyle.detectDarkMode.invoke(view.getResources());
        boolean navigationBarIsDark = (Boolean) navigationBarStyle.detectDarkMode.invoke(view.getResources());
        impl.setUp(statusBarStyle, navigationBarStyle, activity.getWindow(), view, statusBarIsDark, navigationBarIsDark);
    }
}
