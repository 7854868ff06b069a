package unnamed;

/**
 * Interface extending z22 that converts a Density into some value.
 */
public interface ValueMapper extends z22 {
    Object convert(Density density);
}
