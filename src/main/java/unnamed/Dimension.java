package unnamed;

/** One side of an image request size: a number of pixels (PixelDimension) or undefined. */
public interface Dimension {
}
