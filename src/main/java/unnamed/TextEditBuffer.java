package unnamed;

/**
 * The text of a field while edit commands run on it, with the selection and the IME's composing
 * region (-1 when there is none). Edits move both as the text around them changes.
 */
public final class TextEditBuffer {
    public final TextGapBuffer text;
    public int selectionStart;
    public int selectionEnd;
    public int compositionStart = -1;
    public int compositionEnd = -1;

    public TextEditBuffer(StyledText text, long selection) {
        this.text = new TextGapBuffer(text.text);
        this.selectionStart = TextRange.f(selection);
        this.selectionEnd = TextRange.e(selection);
        checkRange(selectionStart, selectionEnd);
    }

    private void checkRange(int start, int end) {
        if (start < 0 || end > text.length()) {
            throw new IndexOutOfBoundsException("range [" + start + ", " + end + ") is out of bounds [0, " + text.length() + ')');
        }
    }

    public int length() {
        return text.length();
    }

    public char charAt(int index) {
        return text.charAt(index);
    }

    public boolean hasComposition() {
        return compositionStart != -1;
    }

    /** Replaces start..end with the text; the cursor goes after it and the composition ends. */
    public void replace(int start, int end, String value) {
        checkRange(start, end);
        int min = Math.min(start, end);
        text.replace(min, Math.max(start, end), value);
        selectionStart = selectionEnd = min + value.length();
        compositionStart = compositionEnd = -1;
    }

    /** Deletes start..end, keeping the selection and composition on the text that remains. */
    public void delete(int start, int end) {
        checkRange(start, end);
        int min = Math.min(start, end);
        int max = Math.max(start, end);
        text.replace(min, max, "");
        long selection = afterDelete(TextRange.pack(selectionStart, selectionEnd), min, max);
        selectionStart = TextRange.start(selection);
        selectionEnd = TextRange.end(selection);
        if (hasComposition()) {
            long composition = afterDelete(TextRange.pack(compositionStart, compositionEnd), min, max);
            boolean empty = TextRange.c(composition);
            compositionStart = empty ? -1 : TextRange.f(composition);
            compositionEnd = empty ? -1 : TextRange.e(composition);
        }
    }

    /** Where the range lands once deleteStart..deleteEnd is gone. */
    static long afterDelete(long range, int deleteStart, int deleteEnd) {
        int min = TextRange.f(range);
        int max = TextRange.e(range);
        int length = deleteEnd - deleteStart;
        if (deleteEnd <= min) {
            return TextRange.pack(min - length, max - length);
        }
        if (deleteStart >= max) {
            return range;
        }
        int newMin = Math.min(min, deleteStart);
        int newMax = max <= deleteEnd ? deleteStart : max - length;
        return TextRange.pack(newMin, Math.max(newMin, newMax));
    }

    public void setSelection(int start, int end) {
        checkRange(start, end);
        selectionStart = start;
        selectionEnd = end;
    }

    public void setComposition(int start, int end) {
        checkRange(start, end);
        compositionStart = start;
        compositionEnd = end;
    }

    public void commitComposition() {
        compositionStart = compositionEnd = -1;
    }

    /** Puts the cursor at the offset, kept within the text. */
    public void setCursor(int offset) {
        int cursor = Math.max(0, Math.min(offset, text.length()));
        setSelection(cursor, cursor);
    }

    @Override
    public String toString() {
        return text.toString();
    }
}
