package unnamed;

import android.graphics.drawable.Drawable;

/** Composable content that shows a drawable. */
public interface DrawablePainterHost {
    void draw(Drawable drawable, Composer composer, int changed);
}
