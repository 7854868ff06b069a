package unnamed;

/** Standard library helpers under the names that callers use. */
public final class SignatureUtils {
    private SignatureUtils() {
    }

    public static boolean equalsNullSafe(Object a, Object b) {
        return ObjectUtils.areEqual(a, b);
    }

    public static boolean areEqual(Object a, Object b) {
        return ObjectUtils.areEqual(a, b);
    }

    public static void throwLateinitError(String propertyName) {
        Preconditions.throwLateinitError(propertyName);
    }

    /** value in the high 32 bits of a long, the low bits zero. */
    public static long packLongHighBits(int value) {
        return (long) value << 32;
    }

    /** A non-null check of an enum stored as ordinal + 1: 0 (null) fails. */
    public static void f(int value) {
        Helpers.toIndex(value);
    }

    /** Modifier.selectable: clicks run onSelect; its semantics say whether it is selected. */
    public static Modifier selectable(Modifier modifier, boolean selected, Role role, Function0 onSelect) {
        return modifier.then(new w40.SelectableElement(selected, role, onSelect));
    }

    public static Modifier testTag(Modifier modifier, String tag) {
        return SemanticsModifiers.testTag(modifier, tag);
    }

    public static Modifier withTestTag(Modifier modifier, String tag) {
        return SemanticsModifiers.testTag(modifier, tag);
    }

    public static Modifier withTag(Modifier modifier, String tag) {
        return SemanticsModifiers.testTag(modifier, tag);
    }

    /**
     * Reads an app address "32267:<pubkey>:<identifier>" (as StringPair2 prints it) into
     * (pubkey, identifier); anything else, or a blank pubkey, gives null. The identifier keeps any
     * further colons.
     */
    public static StringPair2 parseVersionedId(String address) {
        String[] parts = address.split(":", 3);
        if (parts.length != 3 || !parts[0].equals("32267") || parts[1].isBlank()) {
            return null;
        }
        return new StringPair2(parts[1], parts[2]);
    }

    /** A text layout's overlay children, measured unbounded, when measure says so; else null. */
    public static java.util.ArrayList filterWithPredicate(java.util.ArrayList overlays, Function0 measure) {
        if (!(Boolean) measure.invoke()) {
            return null;
        }
        java.util.ArrayList measured = new java.util.ArrayList(overlays.size());
        for (Object overlay : overlays) {
            measured.add(((Measurable) overlay).measure(ConstraintsFactory.createDefault(0, 0, 0, 0, 15)));
        }
        return measured;
    }

    /** A stack's entry (an app address) as (pubkey, identifier), or null. */
    public static StringPair2 parseItem(String entry) {
        return parseVersionedId(entry);
    }

    /** Runs action; what it throws is kept as suppressed by exception (the exception handled goes on). */
    public static void attachSuppressed(Throwable exception, Function0 action) {
        try {
            action.invoke();
        } catch (Throwable error) {
            if (error != exception) {
                exception.addSuppressed(error);
            }
        }
    }

    public static void withDefaults(Modifier modifier, HorizontalArranger horizontalArrangement, Arranger verticalArrangement,
            Object itemAlignment, int maxItemsInEachRow, int maxLines, ComposableLambdaImpl content, Composer composer,
            int changed, int defaults) {
        FlowRowLayout.FlowRow(modifier, horizontalArrangement, verticalArrangement, itemAlignment, maxItemsInEachRow, maxLines,
                content, composer, changed, defaults);
    }

    public static void ObservedValueHost(Object key, int index, java.util.ArrayList pinnedItems, ComposableLambdaImpl content,
            Composer composer, int changed) {
        CommonUtils.renderInLocals(key, index, pinnedItems, content, composer, changed);
    }

    /** A v3 signing-certificate lineage, oldest certificate first (ApkSigningKt.parseSigningLineage). */
    public static java.util.List<LineageNode> parseLineage(java.nio.ByteBuffer lineage) {
        return ApkSigningKt.parseSigningLineage(lineage);
    }

    /** The composable that ComposeContentLambda kind 4 restarts; nothing builds that kind and no file shows its body. */
    public static void DiagnosticsActions(String log, Function0 onCopy, Function0 onShare, Modifier modifier, Composer composer, int changed) {
        throw new IllegalStateException("SignatureUtils.DiagnosticsActions is not called: ComposeContentLambda kind 4, its only caller, is not created by any file");
    }

    /** Restarted by TextLayoutLambda, which nothing builds; no file shows its body. */
    public static void LogBlock(String text, long color, FontWeight fontWeight, int overflow, int maxLines, Function1 onTextLayout,
            java.util.Map inlineContent, boolean softWrap, float size, long letterSpacing, Modifier modifier, Composer composer, int changed,
            int changed1) {
        throw new IllegalStateException("SignatureUtils.LogBlock is not called: TextLayoutLambda, its only caller, is not created by any file");
    }
}
