package unnamed;

/**
 * Node kind helper: g tells whether a node of the kind is reached from its own coordinator's tail
 * as well (only layout-aware kinds are; a layout node's kind is not, so its coordinator is its own).
 */
public final class wa2 {
    /** The layout-aware kind bit. */
    public static final int LAYOUT_AWARE = 128;

    private wa2() {
    }

    public static boolean g(int kind) {
        return (kind & LAYOUT_AWARE) != 0;
    }
}
