package unnamed;

import android.graphics.drawable.Drawable;

/** An image given as a drawable; shareable when it may be drawn in several places at once. */
public final class DrawableSource implements Image {
    public final Drawable drawable;
    public final boolean shareable;

    public DrawableSource(Drawable drawable, boolean shareable) {
        this.drawable = drawable;
        this.shareable = shareable;
    }
}
