package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Text with styled ranges (AnnotatedString); as a CharSequence it reads as its plain text. */
public final class StyledText implements CharSequence {
    public final String text;
    public final String i;
    public final String content;
    /** Styles, links and tags over ranges of the text, in the order they were added. */
    public final List<AnnotatedRange> annotations;

    public StyledText(String text, List<AnnotatedRange> annotations) {
        this.text = text;
        this.i = text;
        this.content = text;
        this.annotations = annotations;
        this.plainText = text;
    }

    public StyledText(String text) {
        this(text, Collections.emptyList());
    }

    /** The ranges whose item is of the given type, e.g. SpanStyle. */
    public List<AnnotatedRange> rangesOf(Class<?> type) {
        List<AnnotatedRange> result = new ArrayList<>();
        for (AnnotatedRange range : annotations) {
            if (type.isInstance(range.item)) {
                result.add(range);
            }
        }
        return result;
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
        // Ranges that overlap the part are cut to it and moved to its start.
        List<AnnotatedRange> ranges = new ArrayList<>();
        for (AnnotatedRange range : annotations) {
            boolean overlaps = start == end ? range.start <= start && start <= range.end : range.start < end && start < range.end;
            if (overlaps) {
                ranges.add(new AnnotatedRange(range.item, Math.max(range.start, start) - start, Math.min(range.end, end) - start, range.tag));
            }
        }
        return new StyledText(text.substring(start, end), ranges);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StyledText && text.equals(((StyledText) other).text) && annotations.equals(((StyledText) other).annotations);
    }

    @Override
    public int hashCode() {
        return text.hashCode() * 31 + annotations.hashCode();
    }

    @Override
    public String toString() {
        return text;
    }

    /** Other name of text (the activity card reads the plain text of parsed markdown so). */
    public final String plainText;
}
