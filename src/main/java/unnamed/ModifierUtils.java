/*
 * Builds ConfiguredElement modifiers with mask-driven defaults and replaces NaN offset components
 * with zero.
 */
package unnamed;

public abstract class ModifierUtils {
    public static final DefaultSpec defaultFlagsA;
    public static final DefaultSpec defaultFlagsB;

    public static Modifier createModifier(Modifier modifier, DraggableState baseHolder, Orientation params, boolean z3, boolean z4, TriFunction inspectorInfo, int mask) {
        // Mask bit 4 forces overrideGuard true and bit 16 forces startFromScratch false, whatever
        // z3 and z4 say; mask 20 gives true and false.
        boolean overrideGuard = (mask & 4) != 0 ? true : z3;
        boolean startFromScratch = (mask & 16) != 0 ? false : z4;

        return modifier.then(new ConfiguredElement(baseHolder, params, overrideGuard, startFromScratch, defaultFlagsA, inspectorInfo));
    }

    public static final long sanitizeOffset(long rawOffset) {
        // A packed offset (NaN, 3.5) becomes (0, 3.5).
        float safeX = Float.isNaN(PackedOffset.xOf(rawOffset)) ? 0.0f : PackedOffset.xOf(rawOffset);
        float safeY = Float.isNaN(PackedOffset.yOf(rawOffset)) ? 0.0f : PackedOffset.yOf(rawOffset);
        return FloatPairs.packFloatPair(safeX, safeY);
    }

    static {
        defaultFlagsA = new DefaultSpec(3, null, 0);
        defaultFlagsB = new DefaultSpec(3, null, 1);
    }
}
