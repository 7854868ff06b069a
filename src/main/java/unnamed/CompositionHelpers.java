/*
 * Emits one layout node for dialog content. It creates or reuses the node, sets its measure
 * policy, locals, key hash and modifier, then composes the content lambda as that node's children
 * before closing it.
 */
package unnamed;

/** The layout of a dialog window's content (DialogLayout): each child measured with the window's constraints, at the top start. */
public final class CompositionHelpers {
    private CompositionHelpers() {
    }

    public static void renderContent(Modifier modifier, Function2 content, Composer composer, int changed) {
        BoxMeasurePolicy policy = Layouts.measurePolicy(Alignments.topStart, true);
        int keyHash = Long.hashCode(composer.compoundKeyHash);
        CompositionLocalMap locals = composer.currentLocals();
        Modifier materialized = RememberHelper.materialize(composer, modifier);
        // Every path from here must reach end(true) at the bottom, so node starts and ends stay
        // paired in the composer.
        composer.startNode();
        // On first composition a new node is built; on recomposition the node already in this slot
        // is reused.
        if (composer.inserting) {
            composer.createNode(ComposeNodeNames.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(ComposeNodeNames.SET_MEASURE_POLICY, composer, policy);
        NodeUpdater.set(ComposeNodeNames.SET_LOCALS, composer, locals);
        NodeUpdater.update(keyHash, composer, ComposeNodeNames.SET_KEY_HASH, composer, ComposeNodeNames.APPLY_HOOK);
        NodeUpdater.set(ComposeNodeNames.SET_MODIFIER, composer, materialized);
        // Passes the content's own slice of the caller's flags: shift right by 3, keep mask 14.
        // For example, 0x70 gives 14.
        content.invoke(composer, Integer.valueOf(changed >> 3 & 14));
        composer.end(true);
    }
}
