/*
 * MapKeyIterator subclass that adds no behaviour, passing the node and cursor array straight to
 * the parent constructor.
 */
package unnamed;

public final class ck2 extends MapKeyIterator {
    public ck2(MapStorage node, ReadOnlyArrayIterator[] cursors) {
        super(node, cursors);
    }
}
