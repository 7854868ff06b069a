package unnamed;

/** ComposeUtils.thenEventCallback: a held callback, told of each event of its node. */
public final class EventCallbackElement extends HeldCallbackElement {
    public EventCallbackElement(Function1 callback) {
        super(callback);
    }
}
