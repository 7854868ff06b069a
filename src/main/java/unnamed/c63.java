/*
 * Holds composing text and a cursor offset, and applies them by replacing the composition, or the
 * selection when there is none, then marking the new text as composing.
 */
package unnamed;

/** Puts composing text over the composition or selection (SetComposingTextCommand). */
public final class c63 implements EditOperation {
    public final StyledText a;
    public final int b;

    public c63(String text, int newCursorPosition) {
        this.a = new StyledText(text);
        this.b = newCursorPosition;
    }

    @Override
    public void applyTo(TextEditBuffer buffer) {
        insert(buffer, a.text, b, true);
    }

    /** Shared by commit and composing text: replace, mark as composing if asked, move the cursor. */
    static void insert(TextEditBuffer buffer, String text, int newCursorPosition, boolean composing) {
        int start = buffer.hasComposition() ? buffer.compositionStart : buffer.selectionStart;
        int end = buffer.hasComposition() ? buffer.compositionEnd : buffer.selectionEnd;
        buffer.replace(start, end, text);
        // A reversed range still yields its lower end as the place where the text begins.
        int insertedStart = Math.min(start, end);
        if (composing && !text.isEmpty()) {
            buffer.setComposition(insertedStart, insertedStart + text.length());
        }
        int cursor = buffer.selectionStart;
        // Positive offsets count from one before the selection start plus the offset, others back
        // by the text's length: with selectionStart 5 and text "abc", offset 1 gives 5, offset 0
        // gives 2.
        buffer.setCursor(newCursorPosition > 0 ? cursor + newCursorPosition - 1 : cursor + newCursorPosition - text.length());
    }

    @Override
    public String toString() {
        return "SetComposingTextCommand(text='" + a.text + "', newCursorPosition=" + b + ')';
    }
}
