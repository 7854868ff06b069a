package unnamed;

import android.view.View;
import android.view.WindowInsets;
import java.util.WeakHashMap;

/**
 * The window insets of a view's window (WindowInsetsHolder), one holder per view (w): l, the
 * safe drawing insets (system bars, display cutout and keyboard), read from the window's current
 * insets.
 */
public final class xy3 {
    public static final WeakHashMap<View, xy3> w = new WeakHashMap<>();
    public final Paddings l;

    xy3(View view) {
        l = insets(view, WindowInsets.Type.systemBars() | WindowInsets.Type.displayCutout() | WindowInsets.Type.ime());
        ime = insets(view, WindowInsets.Type.ime());
    }

    /** The keyboard's insets alone (imePadding). */
    public final Paddings ime;

    private static Paddings insets(View view, int types) {
        return new Paddings() {
            private android.graphics.Insets current() {
                WindowInsets insets = view.getRootWindowInsets();
                return insets == null ? android.graphics.Insets.NONE : insets.getInsets(types);
            }

            @Override
            public int getLeft(Density density, LayoutDirection direction) {
                return current().left;
            }

            @Override
            public int getTop(Density density) {
                return current().top;
            }

            @Override
            public int getRight(Density density, LayoutDirection direction) {
                return current().right;
            }

            @Override
            public int getBottom(Density density) {
                return current().bottom;
            }
        };
    }

    /** The holder of view. */
    public static xy3 of(View view) {
        synchronized (w) {
            return w.computeIfAbsent(view, xy3::new);
        }
    }
}
