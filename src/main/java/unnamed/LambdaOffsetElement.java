package unnamed;

/** Modifier.offset { }: a LambdaOffsetNode over offsetFn, which gives the offset at placement (x mirrored in Rtl). */
public final class LambdaOffsetElement extends ModifierNodeElement {
    public final Function1 offsetFn;

    public LambdaOffsetElement(Function1 offsetFn) {
        this.offsetFn = offsetFn;
    }

    @Override
    public ModifierNode create() {
        return new LambdaOffsetNode(offsetFn, true);
    }

    @Override
    public void update(ModifierNode node) {
        ((LambdaOffsetNode) node).offsetFn = offsetFn;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LambdaOffsetElement && ((LambdaOffsetElement) other).offsetFn == offsetFn;
    }

    @Override
    public int hashCode() {
        return offsetFn.hashCode();
    }
}
