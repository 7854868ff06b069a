package unnamed;

/**
 * The content of a lazy list: the intervals that its item and items calls add. It is the
 * receiver of the list's content under each of ListScope's names.
 */
public final class gr1 extends CoroutineHelpers implements LazyScope, ScreenScope, LazyListBuilder {
    public final IntervalList intervals = new IntervalList();

    public gr1(Function1 content) {
        content.invoke(this);
    }

    /** item with the key (bit 1) and content type (bit 2) of mask left at null. */
    public static void r0(gr1 scope, Object key, Object contentType, TriFunction content, int mask) {
        LazyScope.itemDefault(scope, key, contentType, content, mask);
    }

    @Override
    public IntervalList intervals() {
        return intervals;
    }

    @Override
    public void item(Object key, Object contentType, TriFunction content) {
        intervals.add(1, new ListInterval(key != null ? new ConstantFunction(0, key) : null,
                new ConstantFunction(0, contentType), new ItemContent(content)));
    }

    @Override
    public void items(int count, Function1 key, Function1 contentType, QuadInvoker content) {
        intervals.add(count, new ListInterval(key, contentType, content));
    }

    /** The content of a single item: the index is left out. */
    record ItemContent(TriFunction content) implements QuadInvoker {
        @Override
        public Object invoke(Object scope, Object index, Object composer, Object changed) {
            return content.invoke(scope, composer, changed);
        }
    }

    /** Short names that the merged content lambdas call: q0 is item, s0 is items. */
    public void q0(Object key, Object contentType, TriFunction content) {
        item(key, contentType, content);
    }

    public void s0(int count, Function1 key, Function1 contentType, QuadInvoker content) {
        items(count, key, contentType, content);
    }
}
