package unnamed;

/** Static helpers under their short names: l is the slot of a window insets type bit. */
public final class sy2 {
    private sy2() {
    }

    /** 0 for type 1, 1 for type 2, ... 9 for type 512; any other value is not one type. */
    public static int l(int type) {
        if (type < 1 || type > 512 || Integer.bitCount(type) != 1) {
            throw new IllegalArgumentException("type must be one bit from 1 to 512, type=" + type);
        }
        return Integer.numberOfTrailingZeros(type);
    }

    /** The observers of derived-state calculations on this thread (CounterRef), told of each one's start and end. */
    static final ThreadLocal<ItemVector> derivedStateObservers = ThreadLocal.withInitial(() -> new ItemVector(new Object[0]));

    public static ItemVector h() {
        return derivedStateObservers.get();
    }

    /** traverseDescendants: visits node's traversable descendants of its key (nn0.P0, with ue kind 1). */
    public static void t(xp3 node, Function1 block) {
        throw new IllegalStateException("sy2.t: only nn0.P0 calls it, and no file builds an nn0");
    }
}
