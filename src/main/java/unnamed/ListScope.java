package unnamed;

/** The receiver of a lazy list's content: adds one item, or count items, with keys and types. */
public interface ListScope {
    void item(Object key, Object contentType, TriFunction content);

    void items(int count, Function1 key, Function1 contentType, QuadInvoker content);
}
