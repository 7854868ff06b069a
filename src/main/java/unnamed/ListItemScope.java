package unnamed;

/** Receiver of a lazy list item's content (LazyItemScope); item content only checks it is given. */
public interface ListItemScope {
    ListItemScope INSTANCE = new ListItemScope() {
    };
}
