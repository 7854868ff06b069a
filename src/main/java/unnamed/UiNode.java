package unnamed;

/** The layout node type under the name some composables use: COMPANION is its companion (ComposeUiNode). */
public final class UiNode {
    public static final ComposeUiNode COMPANION = ComposeUiNode.Companion;

    private UiNode() {
    }
}
