/*
 * A FlowCollector whose emit never completes normally: every call throws the Throwable given at
 * construction, checked or not.
 */
package unnamed;

public final class ThrowingHandler implements FlowCollector {
    public final Throwable error;

    public ThrowingHandler(Throwable error) {
        this.error = error;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        throw sneakyThrow(this.error);
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
