package unnamed;

/** requireOwner (a): the owner of an attached layout node. */
public final class vn1 {
    private vn1() {
    }

    public static cg2 a(LayoutNode node) {
        cg2 owner = node.u;
        if (owner == null) {
            throw new IllegalStateException("LayoutNode should be attached to an owner");
        }
        return owner;
    }
}
