package unnamed;

/** Receiver of a semantics block: sets the value of a property or action key. */
public interface SemanticsReceiver {
    void set(SemanticsKey key, Object value);

    /** The short name that callers use for set. */
    default void a(SemanticsKey key, Object value) {
        set(key, value);
    }
}
