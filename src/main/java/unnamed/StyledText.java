package unnamed;

/** Text with styled ranges (AnnotatedString); as a CharSequence it reads as its plain text. */
public final class StyledText implements CharSequence {
    public final String text;
    public final String i;

    public StyledText(String text) {
        this.text = text;
        this.i = text;
    }

    @Override
    public int length() {
        return text.length();
    }

    @Override
    public char charAt(int index) {
        return text.charAt(index);
    }

    @Override
    public StyledText subSequence(int start, int end) {
        return new StyledText(text.substring(start, end));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StyledText && text.equals(((StyledText) other).text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }

    @Override
    public String toString() {
        return text;
    }
}
