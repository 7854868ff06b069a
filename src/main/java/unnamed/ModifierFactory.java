/*
 * Static forwarders over SizeKt and SemanticsModifiers. The three fields reuse SizeKt's shared
 * fill elements rather than creating new ones, and every method passes its arguments through
 * unchanged.
 */
package unnamed;

/** Size and semantics modifiers under the names these callers use (see SizeKt). */
public final class ModifierFactory {
    /**
     * Both this field and ModifierExt.fillMaxSize read SizeKt.FillMaxSize, so they name one
     * element.
     */
    public static final FillElement FILL_MAX_SIZE = SizeKt.FillMaxSize;
    public static final FillElement FillMaxHeight = SizeKt.FillMaxHeight;
    public static final FillElement fillWidth = SizeKt.FillMaxWidth;

    private ModifierFactory() {
    }

    public static Modifier size(Modifier modifier, float size) {
        return SizeKt.size(modifier, size);
    }

    public static Modifier fillMaxWidth(Modifier modifier, float fraction) {
        return SizeKt.fillMaxWidth(modifier, fraction);
    }

    public static Modifier height(Modifier modifier, float height) {
        return SizeKt.height(modifier, height);
    }

    /**
     * min, max and mask reach SizeKt.heightIn unchanged.
     */
    public static Modifier heightIn(Modifier modifier, float min, float max, int mask) {
        return SizeKt.heightIn(modifier, min, max, mask);
    }

    /** Modifier.width(width) on the empty modifier. */
    public static Modifier width(float width) {
        return SizeKt.width(ModifierCompanion.INSTANCE, width);
    }

    /**
     * Adds semantics: mergeDescendants and the properties block go to SemanticsModifiers.semantics
     * as given.
     */
    public static Modifier wrap(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        return SemanticsModifiers.semantics(modifier, mergeDescendants, properties);
    }
}
