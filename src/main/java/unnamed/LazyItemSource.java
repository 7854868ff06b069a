package unnamed;

/** The items of a lazy layout (LazyLayoutItemProvider): how many, each one's key and content, and the index of a key (-1 if absent). */
public interface LazyItemSource {
    int count();

    Object key(int index);

    void content(int index, Object key, Composer composer, int changed);

    int indexOfKey(Object key);
}
