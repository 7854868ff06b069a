package unnamed;

/**
 * Coordinates of a laid-out node (NodeCoordinator is one). Offsets are packed float pairs (x in
 * the high half), sizes packed int pairs.
 */
public interface dn1 {
    /** Whether the node is attached. */
    boolean v();

    /** The size. */
    long K();

    /** offset in source's coordinates, in these coordinates (localPositionOf). */
    long q(dn1 source, long offset);

    /** The bounds of source in these coordinates (localBoundingBoxOf). */
    FloatRect I(dn1 source, boolean clipBounds);
}
