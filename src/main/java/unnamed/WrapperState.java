package unnamed;

/**
 * A text field's vertical scroll layout (its placement is TaskRunner's default kind): the cursor
 * offset it keeps in view (anchorOffset) and the provider of the field's text layout. The scroll
 * position (AnchorOffsetState) and the shown text (DisplayText) it also holds wait for those classes.
 */
public final class WrapperState {
    public final int anchorOffset;
    public final Function0 layoutProvider;

    public WrapperState(int anchorOffset, Function0 layoutProvider) {
        this.anchorOffset = anchorOffset;
        this.layoutProvider = layoutProvider;
    }
}
