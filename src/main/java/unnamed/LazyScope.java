package unnamed;

/** A lazy list's content receiver (ListScope), with item's default-argument form. */
public interface LazyScope extends ListScope {
    /** item with the key (bit 1) and content type (bit 2) of mask left at null. */
    static void itemDefault(LazyScope scope, Object key, Object contentType, TriFunction content, int mask) {
        scope.item((mask & 1) != 0 ? null : key, (mask & 2) != 0 ? null : contentType, content);
    }

    IntervalList intervals();

    Object keyAt(int index);

    Object contentTypeAt(int index);
}
