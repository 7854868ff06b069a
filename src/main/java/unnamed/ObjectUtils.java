package unnamed;

/**
 * Null-safe equality under the names that callers use.
 */
public final class ObjectUtils {
    private ObjectUtils() {
    }

    /** True when both are null, or when a.equals(b). */
    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static boolean equalsNullSafe(Object a, Object b) {
        return areEqual(a, b);
    }

    public static boolean r(Object a, Object b) {
        return areEqual(a, b);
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

    /** The whole text of a field, with its selection, as an input method's extracted text. */
    public static android.view.inputmethod.ExtractedText toExtractedText(TextFieldValue value) {
        android.view.inputmethod.ExtractedText extracted = new android.view.inputmethod.ExtractedText();
        String text = value.text.text;
        extracted.text = text;
        extracted.startOffset = 0;
        extracted.partialStartOffset = -1;
        extracted.partialEndOffset = text.length();
        extracted.selectionStart = TextRange.f(value.selection);
        extracted.selectionEnd = TextRange.e(value.selection);
        extracted.flags = text.indexOf('\n') >= 0 ? 0 : android.view.inputmethod.ExtractedText.FLAG_SINGLE_LINE;
        return extracted;
    }

    /** The index of the paragraph info (LineInfo, in line order) that holds the line: the last one starting at or before it. */
    public static int paragraphIndexForLine(int line, java.util.List paragraphInfos) {
        int low = 0, high = paragraphInfos.size() - 1;
        while (low < high) {
            int mid = (low + high + 1) >>> 1;
            if (((LineInfo) paragraphInfos.get(mid)).startLine <= line) {
                low = mid;
            } else {
                high = mid - 1;
            }
        }
        return low;
    }
}
