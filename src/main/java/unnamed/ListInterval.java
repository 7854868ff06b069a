package unnamed;

/** The items of one item/items call of a lazy list: their key, content type and content. */
public class ListInterval {
    public final Function1 key;
    public final Function1 type;
    public final QuadInvoker content;

    public ListInterval(Function1 key, Function1 type, QuadInvoker content) {
        this.key = key;
        this.type = type;
        this.content = content;
    }
}
