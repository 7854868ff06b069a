package unnamed;

/** ComposeUtils.thenStateCallback: a held callback, told of its node's state. */
public final class StateCallbackElement extends HeldCallbackElement {
    public StateCallbackElement(Function1 callback) {
        super(callback);
    }
}
