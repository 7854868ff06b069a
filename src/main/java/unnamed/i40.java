package unnamed;

/**
 * Child semantics element: its node carries the properties that the block sets, without merging
 * its descendants' (Modifier.semantics with mergeDescendants false).
 */
public final class i40 extends SemanticsModifiers.Element {
    public i40(Function1 properties) {
        super(false, properties);
    }
}
