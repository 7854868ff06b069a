package unnamed;

/** Outline of a shape: a rect (ImageBrush), a rounded rect (RoundedOutline) or a path (tf2). */
public abstract class ib0 {
    public abstract FloatRect getBounds();

    public static FloatRect i(long offset, long size) {
        return FloatRect.fromOffsetAndSize(offset, size);
    }
}
