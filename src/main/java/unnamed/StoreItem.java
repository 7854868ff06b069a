package unnamed;

/** An item of the store that PredicateCheck hands to StoreAccess.accepts under its strategy. */
public interface StoreItem {
}
