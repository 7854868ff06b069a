package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Lambdas chosen by kind; 14 is the fold step of adding a context: the accumulated context with
 * one more element, which replaces the element under its key (the interceptor stays outermost).
 */
public final class SpecBuilder implements Function2 {
    public final int kind;

    public SpecBuilder(int kind, byte unused) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object acc, Object element) {
        if (kind == 14) {
            return CombinedContext.plus((CoroutineContext) acc, (CoroutineContext) element);
        }
        throw new IllegalStateException("SpecBuilder kind " + kind);
    }
}
