package unnamed;

/** A node of a group tree that reports whether its children have work ready or pending. */
public abstract class NodeBase {
    public final int groupSlots;

    public NodeBase(int groupSlots) {
        this.groupSlots = groupSlots;
    }

    public abstract boolean hasReadyChildren();

    public abstract boolean hasPendingChildren();
}
