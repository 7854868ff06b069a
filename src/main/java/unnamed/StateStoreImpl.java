package unnamed;

/** The store each StateHolder5 creates for itself. */
public final class StateStoreImpl implements StateStore {
}
