/*
 * Sets up a SubcomposeLayout node during composition. The first layout remembers one
 * SubcomposeStateHolder across recompositions, then hands off to the second. The second remembers
 * an observer that disposes the subcompositions when the layout leaves the composition, creates or
 * reuses the node, and pushes the state, the composition context, the measure block, the modifier
 * and the composition locals onto it.
 */
package unnamed;

/**
 * SubcomposeLayout: a layout node whose measure block (scope, Constraints) composes its children
 * with MeasureScope.subcompose while it measures them.
 */
public final class SubcomposeLayouts {
    private SubcomposeLayouts() {
    }

    public static void layout(Modifier modifier, Function2 block, Composer composer, int changed, int mask) {
        // EMPTY marks the first composition; later recompositions get back the same holder, so the
        // subcompositions survive across them.
        Object state = composer.rememberedValue();
        if (state == ComposerEmpty.EMPTY) {
            state = new SubcomposeStateHolder(vf3.NONE);
            composer.updateRememberedValue(state);
        }
        layout((SubcomposeStateHolder) state, modifier, block, composer);
    }

    public static void layout(SubcomposeStateHolder state, Modifier modifier, Function2 block, Composer composer) {
        w21 context = composer.buildContext();
        CompositionLocalMap locals = composer.currentCompositionLocalMap();
        // The subcompositions go with the layout when it leaves the composition.
        Object disposer = composer.rememberedValue();
        if (disposer == ComposerEmpty.EMPTY) {
            disposer = new RememberObserver() {
                @Override
                public void onRemembered() {
                }

                @Override
                public void onForgotten() {
                    // b stays null until the node has been attached, and in that case there is
                    // nothing to dispose.
                    if (state.b != null) {
                        state.b.disposeFrom(0);
                    }
                }
            };
            composer.updateRememberedValue(disposer);
        }
        composer.startNode();
        // A new node is created only while the composer is inserting; on recomposition the
        // existing node is reused.
        if (composer.inserting) {
            composer.createNode(ComposeNodeNames.Constructor);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(new StateHolderLambda(state, 2), composer, state);
        NodeUpdater.set(new StateHolderLambda(state, 0), composer, context);
        NodeUpdater.set(new StateHolderLambda(state, 1), composer, block);
        NodeUpdater.set(ComposeNodeNames.SetModifier, composer, modifier);
        NodeUpdater.set(ComposeNodeNames.SetCompositionLocalMap, composer, locals);
        // Closes the node group that startNode opened; the two calls must stay paired.
        composer.end(true);
    }
}
