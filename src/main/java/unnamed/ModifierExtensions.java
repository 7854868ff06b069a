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
}
