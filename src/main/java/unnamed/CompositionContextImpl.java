package unnamed;

/**
 * The context a composable builds for compositions nested at its call (rememberCompositionContext):
 * they compose and invalidate through the parent's recomposer and start with the locals in f.
 */
public final class CompositionContextImpl extends w21 {
    public final Composer composer;
    public final long compoundHashKey;
    public final boolean forceRecomposeScopes;
    public final boolean collectingSourceInformation;
    public final Object observerHolder;
    /** The composition locals at the call, set again each time the call recomposes. */
    public final MutableState f = new MutableState(CompositionLocalMap.EMPTY);

    public CompositionContextImpl(Composer composer, long compoundHashKey, boolean forceRecomposeScopes,
            boolean collectingSourceInformation, Object observerHolder) {
        this.composer = composer;
        this.compoundHashKey = compoundHashKey;
        this.forceRecomposeScopes = forceRecomposeScopes;
        this.collectingSourceInformation = collectingSourceInformation;
        this.observerHolder = observerHolder;
    }

    @Override
    public void composeInitial(CompositionImpl composition, Function2 content) {
        composer.h.parent.composeInitial(composition, content);
    }

    @Override
    public void invalidate(CompositionImpl composition) {
        composer.h.parent.invalidate(composition);
    }

    @Override
    public CompositionLocalMap getCompositionLocals() {
        return (CompositionLocalMap) f.getValue();
    }

    @Override
    public kotlin.coroutines.CoroutineContext getEffectCoroutineContext() {
        return composer.h.parent.getEffectCoroutineContext();
    }
}
