package unnamed;

/**
 * A text field's vertical scroll layout (its placement is TaskRunner's default kind): the scroll
 * position (anchorState), the cursor offset it keeps in view (anchorOffset), the shown text
 * (displayText) and the provider of the field's text layout.
 */
public final class WrapperState {
    public final AnchorOffsetState anchorState;
    public final int anchorOffset;
    public final DisplayText displayText;
    public final Function0 layoutProvider;

    public WrapperState(AnchorOffsetState anchorState, int anchorOffset, DisplayText displayText, Function0 layoutProvider) {
        this.anchorState = anchorState;
        this.anchorOffset = anchorOffset;
        this.displayText = displayText;
        this.layoutProvider = layoutProvider;
    }
}
