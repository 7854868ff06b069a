package unnamed;

/** Focus owner of a compose view: the focus node that holds focus now, or null. */
public final class FocusOwnerState {
    public FocusNode activeFocusTarget;

    public FocusNode activeTarget() {
        return activeFocusTarget;
    }
}
