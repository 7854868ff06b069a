package unnamed;

/** The placement block that places nothing. */
public final class PlacementBlocks {
    public static final Function1 EMPTY = placer -> Unit.INSTANCE;

    private PlacementBlocks() {
    }
}
