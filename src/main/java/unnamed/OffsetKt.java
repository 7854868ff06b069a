package unnamed;

/** Static helpers merged into one class: animating an Offset. */
public final class OffsetKt {
    /** Offset to the vector (x, y) and back. */
    public static final TwoWayConverter VECTOR_CONVERTER = new TwoWayConverter(
            o -> new AnimationVector(PackedOffset.xOf(((Offset) o).packedValue), PackedOffset.yOf(((Offset) o).packedValue)),
            v -> new Offset(OriginPacker.pack(((AnimationVector) v).get(0), ((AnimationVector) v).get(1))));
    /** Half a pixel each way: closer than that, an offset animation is done. */
    public static final long VISIBILITY_THRESHOLD = OriginPacker.pack(0.5f, 0.5f);

    private OffsetKt() {
    }
}
