package unnamed;

/**
 * A set kept as two parallel arrays: hashes sorted ascending, and the values with those hashes.
 * ComposeUtils.indexOfKey searches it.
 */
public final class CompactSet {
    public int[] hashes = new int[0];
    public Object[] values = new Object[0];
    public int size;
}
