package unnamed;

/** The items of one items call of a lazy grid; content takes the grid item scope and the index. */
public class GridInterval extends ListInterval {
    public final Function1 span;

    public GridInterval(Function1 key, Function1 span, Function1 type, QuadInvoker content) {
        super(key, type, content);
        this.span = span;
    }
}
