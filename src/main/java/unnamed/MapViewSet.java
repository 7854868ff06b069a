/*
 * Set view over a HashTrieMap: mode 0 views entries and any other mode views keys. Size is read
 * from the map in both modes. Iteration walks the trie from its root using eight level iterators
 * built with the view's mode.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapViewSet extends AbstractViewSet {
    public final int mode;
    public final HashTrieMap map;

    public MapViewSet(HashTrieMap map, int mode) {
        super();
        this.mode = mode;
        this.map = map;
    }

    @Override
    public final boolean contains(Object element) {
        return switch (mode) {
        case 0 -> {
                    boolean b = false;
                    if ((element instanceof Map.Entry)) {
                        Map.Entry entry = (Map.Entry) element;
                        Object value = map.get(entry.getKey());
                        if (value != null)
                            b = value.equals(entry.getValue());
                        else b = (entry.getValue() == null && map.containsKey(entry.getKey()));
                    }
                    yield b;
        }
        default -> map.containsKey(element);
        };
    }

    @Override
    public final int getSize() {
        return switch (mode) {
        case 0 -> {
                    map.getClass();
                    yield map.size;
        }
        default -> {
                    map.getClass();
                    yield map.size;
        }
        };
    }

    @Override
    public final Iterator iterator() {
        return switch (mode) {
        case 0 -> {
                    // Each call builds fresh iterators, so separate iterations never share
                    // position.
                    ReadOnlyArrayIterator[] iterators = new ReadOnlyArrayIterator[8];
                    for (int i = 0; i < 8; i++) {
                        iterators[i] = new TrieViewIterator(0);
                    }
                    yield new TrieIterator(map.root, iterators);
        }
        default -> {
                    ReadOnlyArrayIterator[] iterators = new ReadOnlyArrayIterator[8];
                    for (int i = 0; i < 8; i++) {
                        iterators[i] = new TrieViewIterator(1);
                    }
                    yield new TrieIterator(map.root, iterators);
        }
        };
    }
}
