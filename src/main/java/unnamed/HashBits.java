package unnamed;

/** The 5-bit index of a hash at one level of a hash trie (32 slots a node). */
public final class HashBits {
    private HashBits() {
    }

    public static int indexSegment(int hash, int shift) {
        return (hash >> shift) & 0x1f;
    }
}
