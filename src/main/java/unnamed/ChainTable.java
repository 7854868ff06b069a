package unnamed;

/**
 * A mutable map from ints to objects in the scatter layout (see ScatterTable), keys kept boxed:
 * the throttled layout-rect callbacks by their int key, each slot heading a chain of ChainedNode.
 */
public final class ChainTable extends SetStorage {
    /** The slot of key, given one when missing; the caller stores the value there. */
    public int insertIndex(int key) {
        return insertSlot(key);
    }
}
