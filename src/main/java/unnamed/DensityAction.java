package unnamed;

/**
 * A magnifier's onSizeChanged (kinds 0 and 2, for the text field and the selection container): the
 * magnifier's size in dp (packed floats, width high) is turned into pixels with density and written
 * to sizeState as a PackedSize (packed ints, width high).
 */
public final class DensityAction implements Function1 {
    public final Density density;
    public final MutableState sizeState;
    public final int kind;

    public DensityAction(Density density, MutableState sizeState, int kind) {
        this.density = density;
        this.sizeState = sizeState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object dpSize) {
        long size = (Long) dpSize;
        long width = density.roundToPx(Float.intBitsToFloat((int) (size >> 32)));
        long height = density.roundToPx(Float.intBitsToFloat((int) size));
        sizeState.setValue(new PackedSize(width << 32 | height & 0xffffffffL));
        return Unit.INSTANCE;
    }
}
