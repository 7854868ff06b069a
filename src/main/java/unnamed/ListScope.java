package unnamed;

/** The receiver of a lazy list's content: adds one item, or count items, with keys and types. */
public interface ListScope {
    void item(Object key, Object contentType, TriFunction content);

    void items(int count, Function1 key, Function1 contentType, QuadInvoker content);

    /** item with defaults: bit 1 of mask leaves key out, bit 2 contentType (both default to null). */
    static void item(ListScope scope, Object key, Object contentType, TriFunction content, int mask) {
        scope.item((mask & 1) != 0 ? null : key, (mask & 2) != 0 ? null : contentType, content);
    }
}
