package unnamed;

/** Keys of a lazy layout's items by index and back (-1 for a key it does not hold). */
public interface KeyIndexMap {
    int size();

    Object keyAt(int index);

    int indexOf(Object key);
}
