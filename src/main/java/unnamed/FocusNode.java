package unnamed;

/**
 * Focus target node (kind bit 0x400): its focus state, Inactive until it takes focus, and the
 * properties that say whether it may take focus. Focus search (ComposeUtils.searchForward and
 * searchBackward) walks these nodes.
 */
public class FocusNode extends ModifierNode {
    public FocusNodeState focusState = FocusNodeState.Inactive;
    public final FocusProperties properties = new FocusProperties();

    public FocusNodeState getFocusState() {
        return focusState;
    }

    public FocusProperties fetchFocusProperties() {
        return properties;
    }
}
