package unnamed;

/** The owner (view) of a layout node's tree. */
public final class OwnerLookup {
    private OwnerLookup() {
    }

    /** The node's owner; a node not attached to one is an error. */
    public static cg2 requireOwner(LayoutNode node) {
        cg2 owner = node.u;
        if (owner == null) {
            throw new IllegalStateException("LayoutNode should be attached to an owner");
        }
        return owner;
    }
}
