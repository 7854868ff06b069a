/*
 * An edit command that deletes a number of code points before the selection start and after the
 * selection end, counting a surrogate pair as one code point. The constructor reports a negative
 * length through ArgumentChecks.fail. applyTo turns each code-point count into a char count and
 * then deletes the range after the cursor before the range before it. Equality and the hash both
 * use the two lengths.
 */
package unnamed;

public final class DeleteSurroundingCodePoints implements EditOperation {
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    public DeleteSurroundingCodePoints(int lengthBeforeCursor, int lengthAfterCursor) {
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
        boolean invalid = lengthBeforeCursor < 0 || lengthAfterCursor < 0;
        if (invalid) {
            ArgumentChecks.fail("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were " + lengthBeforeCursor + " and " + lengthAfterCursor + " respectively.");
        }
    }

    @Override
    public final void applyTo(TextEditBuffer buffer) {
        // Count chars before the cursor, treating a surrogate pair as one code point
        int charsBefore = 0;
        // Each step looks at the two chars just before the part already counted. A high-low
        // surrogate pair adds 2, and anything else adds 1. Example: with the text "a" followed by
        // one emoji and selectionStart 3, asking for 1 code point checks charAt(1) and charAt(2),
        // finds a pair and gives charsBefore 2.
        for (int codePoint = 0; codePoint < this.lengthBeforeCursor; codePoint++) {
            int next = charsBefore + 1;
            int start = buffer.selectionStart;
            // When the next step would reach or pass the buffer start, the count is clamped to
            // selectionStart. This also happens when exactly one char is left before the cursor.
            if (start <= next) {
                charsBefore = start;
                break;
            }
            char lead = buffer.charAt(start - next - 1);
            char trail = buffer.charAt(buffer.selectionStart - next);
            if (Character.isHighSurrogate(lead) && Character.isLowSurrogate(trail)) {
                charsBefore += 2;
            } else {
                charsBefore = next;
            }
        }
        // Count chars after the cursor in the same way
        int charsAfter = 0;
        for (int codePoint = 0; codePoint < this.lengthAfterCursor; codePoint++) {
            int next = charsAfter + 1;
            int end = buffer.selectionEnd;
            TextGapBuffer text = buffer.text;
            // When the next pair would reach the end of the text, the count is clamped to the
            // chars remaining after selectionEnd, which is never more than the text holds.
            if (end + next >= text.length()) {
                charsAfter = text.length() - buffer.selectionEnd;
                break;
            }
            char lead = buffer.charAt(buffer.selectionEnd + next - 1);
            char trail = buffer.charAt(buffer.selectionEnd + next);
            if (Character.isHighSurrogate(lead) && Character.isLowSurrogate(trail)) {
                charsAfter += 2;
            } else {
                charsAfter = next;
            }
        }
        // The range after the cursor lies at or beyond selectionEnd and is removed first. The
        // selectionStart read afterwards therefore still points at the text before the cursor.
        int end = buffer.selectionEnd;
        buffer.delete(end, charsAfter + end);
        int start = buffer.selectionStart;
        buffer.delete(start - charsBefore, start);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeleteSurroundingCodePoints)) {
            return false;
        }
        DeleteSurroundingCodePoints deleteSurroundingCodePoints = (DeleteSurroundingCodePoints) obj;
        if (this.lengthBeforeCursor != deleteSurroundingCodePoints.lengthBeforeCursor) {
            return false;
        }
        return this.lengthAfterCursor == deleteSurroundingCodePoints.lengthAfterCursor;
    }

    @Override
    public final int hashCode() {
        // Both lengths feed the hash, so, for example, lengths 2 and 1 give 2*31+1 = 63.
        return (this.lengthBeforeCursor * 31) + this.lengthAfterCursor;
    }

    @Override
    public final String toString() {
        return Helpers.appendIntChar(new StringBuilder("DeleteSurroundingTextInCodePointsCommand(lengthBeforeCursor=").append(this.lengthBeforeCursor).append(", lengthAfterCursor="), this.lengthAfterCursor, ')');
    }
}
