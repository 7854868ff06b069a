package unnamed;

/**
 * The semantics of a clickable label: properties (the click lambda) sets the label's semantics,
 * such as its click action, on the node it is applied to; descendants are not merged.
 */
public final class ClickableElement extends SemanticsModifiers.Element {
    public ClickableElement(Function1 properties) {
        super(false, properties);
    }
}
