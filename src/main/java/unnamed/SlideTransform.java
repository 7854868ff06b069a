package unnamed;

/**
 * The slide offset of slideIn/OutHorizontally (kinds 0 and 2) and slideIn/OutVertically (kinds 1
 * and 3): offset maps the full width or height to the offset on that axis. Takes the full size
 * (PackedSize) and gives the packed int offset, x in the high and y in the low 32 bits.
 */
public final class SlideTransform implements Function1 {
    public final Function1 offset;
    public final int kind;

    public SlideTransform(Function1 offset, int kind) {
        this.offset = offset;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object fullSize) {
        long size = ((PackedSize) fullSize).value;
        boolean horizontal = kind % 2 == 0;
        int delta = ((Number) offset.invoke(horizontal ? (int) (size >> 32) : (int) size)).intValue();
        return horizontal ? (long) delta << 32 : delta & 0xFFFFFFFFL;
    }
}
