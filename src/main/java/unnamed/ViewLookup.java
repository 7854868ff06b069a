package unnamed;

/** The owner (the compose view) of a layout node. */
public final class ViewLookup {
    private ViewLookup() {
    }

    public static cg2 find(LayoutNode node) {
        return OwnerLookup.requireOwner(node);
    }
}
