package unnamed;

import android.graphics.drawable.Icon;

/** Composable content that shows a platform icon. */
public interface IconRenderer {
    void render(Icon icon, Composer composer, int changed);
}
