package unnamed;

/** A value and the scope that read it, queued to be recorded later. */
public final class PendingEntry {
    public final Object value;
    public final ScopeUpdateScope scope;

    public PendingEntry(Object value, ScopeUpdateScope scope) {
        this.value = value;
        this.scope = scope;
    }
}
