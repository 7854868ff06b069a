package unnamed;

/** A thematic break of markdown (a divider line); INSTANCE is the only one. */
public final class DividerBlock implements ContentBlock {
    public static final DividerBlock INSTANCE = new DividerBlock();

    private DividerBlock() {
    }

    @Override
    public String toString() {
        return "Divider";
    }
}
