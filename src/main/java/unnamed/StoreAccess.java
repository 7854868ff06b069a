package unnamed;

/** Decides whether a stored item is acceptable under a strategy. */
public interface StoreAccess {
    boolean accepts(Object item, int strategy);
}
