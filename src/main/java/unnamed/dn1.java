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

    /** offset in these coordinates, in the root's (also M and originOffset). */
    long localToRoot(long offset);

    default long M(long offset) {
        return localToRoot(offset);
    }

    default long originOffset(long offset) {
        return localToRoot(offset);
    }

    default boolean isAttached() {
        return v();
    }

    default boolean isValid() {
        return v();
    }

    default long projectOffset(dn1 source, long offset) {
        return q(source, offset);
    }

    default long projectPacked(dn1 source, long offset) {
        return q(source, offset);
    }

    default long localPositionOf(dn1 source, long offset) {
        return q(source, offset);
    }
}
