package unnamed;

/** Commits text over the composition or selection, then moves the cursor (CommitTextCommand). */
public final class TextInput implements EditOperation {
    public final StyledText a;
    /** Cursor position relative to the text: > 0 counts from its end, <= 0 from its start. */
    public final int b;

    public TextInput(String text, int newCursorPosition) {
        this.a = new StyledText(text);
        this.b = newCursorPosition;
    }

    @Override
    public void applyTo(TextEditBuffer buffer) {
        c63.insert(buffer, a.text, b, false);
    }

    @Override
    public String toString() {
        return "CommitTextCommand(text='" + a.text + "', newCursorPosition=" + b + ')';
    }
}
