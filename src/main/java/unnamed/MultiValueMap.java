package unnamed;

/**
 * Scopes recorded per value: a value with one scope maps to that scope itself, one with more
 * to an ObjectHashSet of them.
 */
public final class MultiValueMap extends SetStorage {
    public void add(Object key, Object scope) {
        int slot = insertSlot(key);
        Object current = values[slot];
        if (current == null) {
            values[slot] = scope;
        } else if (current instanceof ObjectHashSet) {
            ((ObjectHashSet) current).add(scope);
        } else if (current != scope) {
            ObjectHashSet set = new ObjectHashSet();
            set.add(current);
            set.add(scope);
            values[slot] = set;
        }
    }

    public boolean contains(Object key) {
        return findSlot(key) >= 0;
    }

    /** Takes scope from key's scopes; a key left with none is removed. */
    public void removeScope(Object key, Object scope) {
        int slot = findSlot(key);
        if (slot < 0) {
            return;
        }
        Object current = values[slot];
        if (current instanceof ObjectHashSet) {
            ObjectHashSet set = (ObjectHashSet) current;
            set.remove(scope);
            if (set.size == 0) {
                removeAt(slot);
            }
        } else if (current == scope) {
            removeAt(slot);
        }
    }
}
