package unnamed;

/** The semantics key under which a selection handle publishes its info. */
public final class Spacing {
    private Spacing() {
    }

    public static final SemanticsKey DEFAULT = SemanticsProperties.selectionHandleInfo;

    /**
     * A selection handle's position moved up by one pixel: a line's bottom is the next line's top,
     * so the raised point still hits the handle's own line.
     */
    public static long a(long position) {
        return FloatPairs.packFloatPair(PackedOffset.xOf(position), PackedOffset.yOf(position) - 1.0f);
    }
}
