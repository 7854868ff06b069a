package unnamed;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

/** Shared keys: the context key of the continuation interceptor (the dispatcher). */
public final class UiKeys {
    public static final CoroutineContext.Key<ContinuationInterceptor> INTERCEPTOR_KEY = ContinuationInterceptor.Key;

    private UiKeys() {
    }

    public static final BiasAlignment CENTER = Alignments.center;
    public static final BiasAlignment.Vertical CENTER_VERTICAL = Alignments.centerVertically;
    public static final BiasAlignment TOP_START = Alignments.topStart;
    public static final BiasAlignment.Vertical TOP = Alignments.top;
    public static final BiasAlignment.Horizontal START = Alignments.start;

    /** The receiver of a Box's content (BoxScopeInstance) under this name: modifier() is matchParentSize. */
    public static final UiKeys PROFILE_LINKS = new UiKeys();

    public Modifier modifier() {
        return Alignments.boxScope.matchParentSize();
    }
}
