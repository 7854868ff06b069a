package unnamed;

/**
 * The catalog repository that the app navigation graph and the app header are built over
 * (AppNavGraphBuilder, AppHeaderSlot).
 */
public class CatalogRepository {
    /** The profile AppHeaderSlot reads for its header (a kind nothing builds); nothing sets it yet. */
    public Profile shape;
}
