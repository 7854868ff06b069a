package unnamed;

/** Brush: sets a paint up to draw an area of the given packed size at an alpha. */
public abstract class PaintBrush {
    public abstract void applyTo(long size, PaintWrapper paint, float alpha);
}
