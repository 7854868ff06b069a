package unnamed;

/** The screenshot row's item key (kind 10): the image address itself. */
public final class ListTransform implements Function1 {
    public final int kind;

    public ListTransform(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        return item;
    }
}
