/*
 * Removes text on both sides of the selection but not the selected chars, clamping each range to
 * the buffer's bounds.
 */
package unnamed;

/** Deletes chars before and after the selection (DeleteSurroundingTextCommand). */
public class ri0 implements EditOperation {
    public final int a;
    public final int b;

    public ri0(int lengthBeforeCursor, int lengthAfterCursor) {
        if (lengthBeforeCursor < 0 || lengthAfterCursor < 0) {
            throw new IllegalArgumentException("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were " + lengthBeforeCursor + " and " + lengthAfterCursor + " respectively.");
        }
        this.a = lengthBeforeCursor;
        this.b = lengthAfterCursor;
    }

    @Override
    public void applyTo(TextEditBuffer buffer) {
        // The tail goes first, so the range before the selection is unaffected; with length 10,
        // selection 4..6, a 2 and b 10 it deletes 6..10, then 2..4.
        int end = buffer.selectionEnd;
        buffer.delete(end, Math.min(end + b, buffer.length()));
        int start = buffer.selectionStart;
        buffer.delete(Math.max(0, start - a), start);
    }

    @Override
    public String toString() {
        return "DeleteSurroundingTextCommand(lengthBeforeCursor=" + a + ", lengthAfterCursor=" + b + ')';
    }
}
