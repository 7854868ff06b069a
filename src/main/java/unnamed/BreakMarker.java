package unnamed;

/** The markdown divider block under the name the block builder uses (see DividerBlock). */
public final class BreakMarker {
    public static final DividerBlock INSTANCE = DividerBlock.INSTANCE;

    private BreakMarker() {
    }
}
