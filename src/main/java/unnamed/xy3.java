package unnamed;

import java.util.WeakHashMap;

/** The window insets holders, by the view they were made for. */
public final class xy3 {
    public static final WeakHashMap w = new WeakHashMap();

    private xy3() {
    }
}
