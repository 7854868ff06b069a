package unnamed;

/** A lazy list's content receiver (ListScope) as item builders add to it. */
public interface LazyListBuilder extends ListScope {
}
