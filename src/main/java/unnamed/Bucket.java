package unnamed;

/**
 * The layout nodes waiting for one pass of the measure-and-layout delegate (ProxyHolder kind 6
 * keeps three: to measure, to lay out, to relayout); nodes is the set itself.
 */
public final class Bucket {
    public final int variant;
    public final LayoutSet nodes = new LayoutSet();

    /** variant is the caller's constructor variant (19); the set starts empty. */
    public Bucket(int variant) {
        this.variant = variant;
    }

    public void add(LayoutNode node) {
        nodes.add(node);
    }
}
