package unnamed;

/** ComposeUtils.thenChangeCallback: a held callback, told of a change of its node. */
public final class ChangeCallbackElement extends HeldCallbackElement {
    public ChangeCallbackElement(Function1 callback) {
        super(callback);
    }
}
