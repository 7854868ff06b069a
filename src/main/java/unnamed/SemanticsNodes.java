package unnamed;

/** A layout node's semantics as a hit test reads them: its collapsed configuration, or null. */
public final class SemanticsNodes {
    private SemanticsNodes() {
    }

    public static SemanticsSettings of(LayoutNode node, boolean mergingEnabled) {
        return node.collapsedSemantics();
    }
}
