package unnamed;

/** Companion of the layout node type: Companion (also c) is its one instance. */
public final class ComposeUiNode {
    public static final ComposeUiNode Companion = new ComposeUiNode();
    public static final ComposeUiNode c = Companion;

    private ComposeUiNode() {
    }
}
