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
}
