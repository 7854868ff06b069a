/*
 * Static forwarders under short names: each method passes its arguments unchanged to one library
 * member and returns what that member returns.
 */
package unnamed;

/** Short names of Intrinsics members. */
public final class ih1 {
    private ih1() {
    }

    public static boolean r(Object a, Object b) {
        return ObjectUtils.areEqual(a, b);
    }

    /**
     * Gives -1, 0 or 1; for example, w(3, 7) is -1.
     */
    public static int w(int a, int b) {
        return Intrinsics.compare(a, b);
    }

    /**
     * Never returns normally; it always throws UninitializedPropertyAccessException naming the
     * property.
     */
    public static void V(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static Modifier T(Modifier modifier, String tag) {
        return SemanticsModifiers.testTag(modifier, tag);
    }

    /** FlowRow (see FlowRowLayout). */
    public static void d(Modifier modifier, HorizontalArranger horizontalArrangement, Arranger verticalArrangement,
            Object itemAlignment, int maxItemsInEachRow, int maxLines, ComposableLambdaImpl content, Composer composer,
            int changed, int defaults) {
        FlowRowLayout.FlowRow(modifier, horizontalArrangement, verticalArrangement, itemAlignment, maxItemsInEachRow, maxLines,
                content, composer, changed, defaults);
    }
}
