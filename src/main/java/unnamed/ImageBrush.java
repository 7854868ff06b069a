/*
 * Wraps a fixed FloatRect and reports that same rect as its bounds.
 */
package unnamed;

/** Outline of a plain rect. */
public final class ImageBrush extends ib0 {
    public final FloatRect rect;

    public ImageBrush(FloatRect rect) {
        this.rect = rect;
    }

    @Override
    public FloatRect getBounds() {
        return rect;
    }
}
