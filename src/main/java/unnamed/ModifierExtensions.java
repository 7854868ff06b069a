package unnamed;

/** Another name of ObjectUtils.areEqual. */
public final class ModifierExtensions {
    private ModifierExtensions() {
    }

    public static boolean areEqual(Object a, Object b) {
        return ObjectUtils.areEqual(a, b);
    }

    public static Modifier offset(Modifier modifier, float x, float y) {
        return OffsetElement.offset(modifier, x, y);
    }

    /** Modifier.selectable with the role given as its value. */
    public static Modifier selectable(Modifier modifier, boolean selected, IntBox role, Function0 onSelect) {
        return SignatureUtils.selectable(modifier, selected, new Role(role.value), onSelect);
    }

    public static Modifier testTag(Modifier modifier, String tag) {
        return SemanticsModifiers.testTag(modifier, tag);
    }

    public static Modifier background(Modifier modifier, long color, OutlineShape shape) {
        return Modifiers.background(modifier, color, shape);
    }

    /** clipToBounds: clips the content to the layout's rectangle (AnimatedContent's size transform). */
    public static Modifier w(Modifier modifier) {
        return ClipModifiers.clip(modifier, Shapes.rectangle);
    }

    /** clip: Modifier.clip(shape). */
    public static Modifier v(Modifier modifier, OutlineShape shape) {
        return ClipModifiers.clip(modifier, shape);
    }
}
