package unnamed;

/** One side of an image request size: a number of pixels (PixelDimension) or undefined. */
public interface Dimension {
    /** The side that the request leaves open. */
    Dimension UNDEFINED = new Dimension() {
        @Override
        public String toString() {
            return "Undefined";
        }
    };
}
