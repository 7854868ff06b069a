package unnamed;

/** Another name of ObjectUtils.areEqual. */
public final class ModifierExtensions {
    private ModifierExtensions() {
    }

    public static boolean areEqual(Object a, Object b) {
        return ObjectUtils.areEqual(a, b);
    }
}
