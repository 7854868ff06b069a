package unnamed;

/**
 * Kind 1: the positioned callback of a swipe row in the catalog (CatalogUi), over the row's swipe
 * offset. No file shows what it does with the offset, so the kind waits.
 */
public final class SizeChangedLambda implements Function1 {
    public final Object target;
    public final int kind;

    public SizeChangedLambda(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        throw new IllegalStateException("SizeChangedLambda kind " + kind + " has no body yet");
    }
}
