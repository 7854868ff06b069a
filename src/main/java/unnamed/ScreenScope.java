package unnamed;

/** A lazy list's content receiver (ListScope) as screens add their sections. */
public interface ScreenScope extends LazyListBuilder {
    static void addSection(ScreenScope scope, Object key, Object contentType, TriFunction content, int mask) {
        scope.item((mask & 1) != 0 ? null : key, (mask & 2) != 0 ? null : contentType, content);
    }

    /** item(key, contentType, content) under the name the settings page calls. */
    default void addItem(Object key, Object contentType, TriFunction content) {
        item(key, contentType, content);
    }
}
