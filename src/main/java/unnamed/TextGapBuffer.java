package unnamed;

/** The editable characters of a text field's buffer. */
public final class TextGapBuffer {
    private final StringBuilder chars;

    public TextGapBuffer(String text) {
        this.chars = new StringBuilder(text);
    }

    public int length() {
        return chars.length();
    }

    public char charAt(int index) {
        return chars.charAt(index);
    }

    /** Replaces the chars from start up to end with the text. */
    public void replace(int start, int end, String text) {
        if (start > end) {
            throw new IllegalArgumentException("start=" + start + " > end=" + end);
        }
        chars.replace(start, end, text);
    }

    @Override
    public String toString() {
        return chars.toString();
    }
}
