/*
 * Small Compose and collection helpers, most of which forward to one library call. The provider
 * helpers all funnel into CompositionLocalProvider, which runs the content between starting and
 * ending the provided values.
 */
package unnamed;

/** Common helpers. */
public final class CommonKt {
    private CommonKt() {
    }

    /** A hash map capacity that holds expectedSize entries without rehashing. */
    public static int mapCapacity(int expectedSize) {
        // Negative sizes are returned unchanged rather than corrected.
        if (expectedSize < 0) {
            return expectedSize;
        }
        // Sizes 0 to 2 just get one extra slot: 2 gives 3.
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < (1 << 30)) {
            // Room for expectedSize entries at a 0.75 load factor: 12 gives 12 / 0.75 + 1 = 17.
            return (int) (expectedSize / 0.75F + 1.0F);
        }
        // From 2^30 up, the largest int is returned.
        return Integer.MAX_VALUE;
    }

    /** Composes content with values provided for their composition locals. */
    public static void CompositionLocalProvider(ProvidedValue[] values, Function2 content, Composer composer, int changed) {
        // The values apply only between startProviders and endProviders, so content must run
        // inside that bracket.
        composer.startProviders(values);
        // Shifts changed right by 3 and keeps bits 1 to 3 for content: 48 gives 6.
        content.invoke(composer, changed >> 3 & 14);
        composer.endProviders();
    }

    /** Composes content with one value provided. */
    public static void provide(ProvidedValue value, Function2 content, Composer composer, int changed) {
        // Wraps the single value in a one-element array; the start, content and end order is the
        // same as in CompositionLocalProvider.
        CompositionLocalProvider(new ProvidedValue[] {value}, content, composer, changed);
    }

    public static void provideValues(ProvidedValue[] values, Function2 content, Composer composer, int changed) {
        CompositionLocalProvider(values, content, composer, changed);
    }

    public static boolean equalsNullSafe(Object a, Object b) {
        return ObjectUtils.equalsNullSafe(a, b);
    }

    public static Modifier testTag(Modifier modifier, String tag) {
        return SemanticsModifiers.testTag(modifier, tag);
    }

    public static void throwLateinitError(String propertyName) {
        Preconditions.throwLateinitError(propertyName);
    }

    /** FlowRow (FlowRowLayout) under the name the app's cards use. */
    public static void FlowRow(Modifier modifier, SpacedAlignedArrangement horizontalArrangement, SpacedAlignedArrangement verticalArrangement,
            Object itemVerticalAlignment, int maxItemsInEachRow, int maxLines, ComposableLambdaImpl content, Composer composer, int changed, int defaults) {
        FlowRowLayout.FlowRow(modifier, horizontalArrangement, verticalArrangement, itemVerticalAlignment, maxItemsInEachRow, maxLines, content, composer, changed, defaults);
    }

    /** An inline text field (ComposeBlock kind 6, which nothing builds yet). */
    public static void InlineField(String text, long color, TextStyle style, int minLines, int maxLines, Function1 onValueChange, Object config,
            boolean singleLine, float width, long background, Modifier modifier, Composer composer, int changed, int defaults) {
        throw new IllegalStateException("InlineField is not reached: nothing builds ComposeBlock kind 6");
    }
}
