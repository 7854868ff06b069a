package unnamed;

/** Owner of the throttled layout-rect callbacks: their table by key, the chain head and the current sequence. */
public final class ChainOwner {
    public long sequence;
    public final ChainTable table = new ChainTable();
    public ChainedNode head;
}
