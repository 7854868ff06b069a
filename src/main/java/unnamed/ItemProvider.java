package unnamed;

import java.util.List;

/**
 * Supplies items by integer key; isReady reports whether they can be read.
 */
public interface ItemProvider {
    List getItem(Integer key);

    boolean isReady();

    // As a lazy layout's item provider (LazyItemProvider overrides these): the item count, the
    // key at an index, its content type, the item's content, and the index of a key (-1 if none).
    int size();

    Object get(int index);

    Object getKey(int index);

    void renderItem(int index, Object key, Composer composer, int changed);

    int indexOf(Object key);
}
