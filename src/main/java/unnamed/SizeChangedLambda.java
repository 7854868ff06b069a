package unnamed;

/**
 * Kind 1: the offset of a swipe row's content in the catalog (CatalogUi.UpdateSection, through
 * ColorValues.onPositioned), over the row's swipe offset (an Animatable): x is the offset's value
 * rounded to pixels, y 0, packed as a LongResult.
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
        if (kind != 1) {
            throw new IllegalStateException("SizeChangedLambda kind " + kind + " is not created by any file");
        }
        int x = Math.round(((Number) ((FlowRepository) target).valueState.getValue()).floatValue());
        return new LongResult((long) x << 32);
    }
}
