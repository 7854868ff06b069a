package unnamed;

/** A change that catalog sync applies to the store: a listing or a deletion. */
public interface StoreEvent {
}
