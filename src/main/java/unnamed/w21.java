package unnamed;

/**
 * The parent of a composition: it composes it, hears when one of its scopes was invalidated,
 * and gives the composition locals that its content starts with.
 */
public abstract class w21 {
    /** Composes content into composition for the first time, or again after setContent. */
    public void composeInitial(CompositionImpl composition, Function2 content) {
        composition.composeContent(content);
    }

    /** Called when composition has scopes to recompose. */
    public abstract void invalidate(CompositionImpl composition);

    public CompositionLocalMap getCompositionLocals() {
        return CompositionLocalMap.EMPTY;
    }

    /** The context that effects of its compositions (LaunchedEffect, remembered scopes) run in. */
    public kotlin.coroutines.CoroutineContext getEffectCoroutineContext() {
        return kotlinx.coroutines.Dispatchers.getMain();
    }
}
