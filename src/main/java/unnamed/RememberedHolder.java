package unnamed;

/**
 * The text context menu shown as a floating toolbar (its provider, TransitionLocals.LOCAL_HOLDER),
 * remembered under its key.
 */
public final class RememberedHolder {
    public final Object key;

    public RememberedHolder(Object key) {
        this.key = key;
    }
}
