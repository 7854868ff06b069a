package unnamed;

import java.util.Objects;

/**
 * A node of a persistent hash trie, five hash bits (32 ways) a level. array holds the node's
 * own entries first, as key, value pairs in the bit order of bitmap, then its child nodes in
 * reverse bit order of nodeMap (the child of the lowest bit is last). Past shift 30 a node holds
 * keys whose hashes are equal: pairs only, and no bitmaps. Nodes never change: an update copies
 * the nodes on its path. d and e are the other names of array and EMPTY.
 */
public final class EmptyArrays {
    public static final EmptyArrays EMPTY = new EmptyArrays(0, 0, new Object[0]), e = EMPTY;
    public final int bitmap, nodeMap;
    public final Object[] array, d;

    public EmptyArrays(int bitmap, int nodeMap, Object[] array) {
        this.bitmap = bitmap;
        this.nodeMap = nodeMap;
        this.array = this.d = array;
    }

    public boolean hasBit(int bit) {
        return (bitmap & bit) != 0;
    }

    /** The index in array of the key of the entry at bit. */
    public int bitIndexOf(int bit) {
        return 2 * Integer.bitCount(bitmap & (bit - 1));
    }

    /** The index in array of the child node at bit. */
    public int childIndex(int bit) {
        return array.length - 1 - Integer.bitCount(nodeMap & (bit - 1));
    }

    public EmptyArrays childAt(int index) {
        return (EmptyArrays) array[index];
    }

    /** The value of key under this node, or missing. */
    public Object get(int hash, int shift, Object key, Object missing) {
        if (shift > 30) {
            for (int i = 0; i < array.length; i += 2) {
                if (Objects.equals(array[i], key)) {
                    return array[i + 1];
                }
            }
            return missing;
        }
        int bit = 1 << HashBits.indexSegment(hash, shift);
        if (hasBit(bit)) {
            int i = bitIndexOf(bit);
            return Objects.equals(array[i], key) ? array[i + 1] : missing;
        }
        return (nodeMap & bit) != 0 ? childAt(childIndex(bit)).get(hash, shift + 5, key, missing) : missing;
    }

    /** This node with key set to value; this node itself when nothing changes. */
    public EmptyArrays put(int hash, int shift, Object key, Object value) {
        if (shift > 30) {
            for (int i = 0; i < array.length; i += 2) {
                if (Objects.equals(array[i], key)) {
                    return array[i + 1] == value ? this : withValue(i + 1, value);
                }
            }
            return new EmptyArrays(0, 0, insertPair(array.length, key, value));
        }
        int bit = 1 << HashBits.indexSegment(hash, shift);
        if (hasBit(bit)) {
            int i = bitIndexOf(bit);
            if (Objects.equals(array[i], key)) {
                return array[i + 1] == value ? this : withValue(i + 1, value);
            }
            // Two keys on one bit: both move down into a new child.
            Object other = array[i];
            EmptyArrays child = pair(Objects.hashCode(other), other, array[i + 1], hash, key, value, shift + 5);
            Object[] copy = new Object[array.length - 1];
            int n = copy.length - 1 - Integer.bitCount(nodeMap & (bit - 1));
            System.arraycopy(array, 0, copy, 0, i);
            System.arraycopy(array, i + 2, copy, i, n - i);
            copy[n] = child;
            System.arraycopy(array, n + 2, copy, n + 1, array.length - n - 2);
            return new EmptyArrays(bitmap ^ bit, nodeMap | bit, copy);
        }
        if ((nodeMap & bit) != 0) {
            int n = childIndex(bit);
            EmptyArrays child = childAt(n);
            EmptyArrays updated = child.put(hash, shift + 5, key, value);
            return updated == child ? this : withValue(n, updated);
        }
        return new EmptyArrays(bitmap | bit, nodeMap, insertPair(bitIndexOf(bit), key, value));
    }

    /** This node without key: this node when key is missing, null when nothing is left. */
    public EmptyArrays remove(int hash, int shift, Object key) {
        if (shift > 30) {
            for (int i = 0; i < array.length; i += 2) {
                if (Objects.equals(array[i], key)) {
                    return array.length == 2 ? null : new EmptyArrays(0, 0, without(i, 2));
                }
            }
            return this;
        }
        int bit = 1 << HashBits.indexSegment(hash, shift);
        if (hasBit(bit)) {
            int i = bitIndexOf(bit);
            if (!Objects.equals(array[i], key)) {
                return this;
            }
            return array.length == 2 ? null : new EmptyArrays(bitmap ^ bit, nodeMap, without(i, 2));
        }
        if ((nodeMap & bit) == 0) {
            return this;
        }
        int n = childIndex(bit);
        EmptyArrays child = childAt(n);
        EmptyArrays updated = child.remove(hash, shift + 5, key);
        if (updated == child) {
            return this;
        }
        if (updated != null) {
            return withValue(n, updated);
        }
        return array.length == 1 ? null : new EmptyArrays(bitmap, nodeMap ^ bit, without(n, 1));
    }

    /** The node's other name for remove. */
    public EmptyArrays v(int hash, int shift, Object key) {
        return remove(hash, shift, key);
    }

    private static EmptyArrays pair(int hash1, Object key1, Object value1, int hash2, Object key2, Object value2, int shift) {
        if (shift > 30) {
            return new EmptyArrays(0, 0, new Object[] {key1, value1, key2, value2});
        }
        int bit1 = 1 << HashBits.indexSegment(hash1, shift);
        int bit2 = 1 << HashBits.indexSegment(hash2, shift);
        if (bit1 == bit2) {
            return new EmptyArrays(0, bit1, new Object[] {pair(hash1, key1, value1, hash2, key2, value2, shift + 5)});
        }
        // Bits are compared unsigned: bit 31 is the highest.
        Object[] pairs = Integer.compareUnsigned(bit1, bit2) < 0
                ? new Object[] {key1, value1, key2, value2} : new Object[] {key2, value2, key1, value1};
        return new EmptyArrays(bit1 | bit2, 0, pairs);
    }

    private EmptyArrays withValue(int index, Object value) {
        Object[] copy = array.clone();
        copy[index] = value;
        return new EmptyArrays(bitmap, nodeMap, copy);
    }

    private Object[] insertPair(int index, Object key, Object value) {
        Object[] copy = new Object[array.length + 2];
        System.arraycopy(array, 0, copy, 0, index);
        copy[index] = key;
        copy[index + 1] = value;
        System.arraycopy(array, index, copy, index + 2, array.length - index);
        return copy;
    }

    private Object[] without(int index, int count) {
        Object[] copy = new Object[array.length - count];
        System.arraycopy(array, 0, copy, 0, index);
        System.arraycopy(array, index + count, copy, index, copy.length - index);
        return copy;
    }
}
