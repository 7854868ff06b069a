package unnamed;

/** The position of a key in an ordering, used to sort keys by that ordering. */
public interface IndexLookup {
    int indexOf(long key);
}
