package unnamed;

/**
 * A settings section's remembered state whose value is only made when it is read: source gives it
 * (a lambda over the section's state and footer).
 */
public final class DeferredSectionState {
    public final Function0 source;

    public DeferredSectionState(Function0 source) {
        this.source = source;
    }
}
