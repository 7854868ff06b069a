package unnamed;

/** requireOwner (a): the owner of an attached layout node (see OwnerLookup). */
public final class vn1 {
    private vn1() {
    }

    public static cg2 a(LayoutNode node) {
        return OwnerLookup.requireOwner(node);
    }
}
