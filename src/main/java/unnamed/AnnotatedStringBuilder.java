package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a StyledText: appended text, plus styles and annotations pushed over what is appended
 * until they are popped.
 */
public final class AnnotatedStringBuilder {
    public final StringBuilder text = new StringBuilder(16);
    public final ArrayList<DispatchHolder> annotations = new ArrayList<>();
    /** Pushed ranges not yet popped, innermost last. */
    public final ArrayList<DispatchHolder> openAnnotations = new ArrayList<>();

    public AnnotatedStringBuilder append(String value) {
        text.append(value);
        return this;
    }

    /** Appends the text with its ranges moved to where it lands. */
    public AnnotatedStringBuilder append(StyledText value) {
        int offset = text.length();
        text.append(value.text);
        for (AnnotatedRange range : value.annotations) {
            annotations.add(new DispatchHolder(range.item, range.start + offset, range.end + offset, range.tag));
        }
        return this;
    }

    public void appendStyled(StyledText value) {
        append(value);
    }

    /** Opens an item at the current end of the text; returns its index for pop(int). */
    public int push(Object item, String tag) {
        DispatchHolder range = new DispatchHolder(item, text.length(), Integer.MIN_VALUE, tag);
        openAnnotations.add(range);
        annotations.add(range);
        return openAnnotations.size() - 1;
    }

    public int pushStyle(SpanStyle style) {
        return push(style, "");
    }

    public int pushLink(Object link) {
        return push(link, "");
    }

    /** Closes the innermost open item at the current end of the text. */
    public void pop() {
        if (openAnnotations.isEmpty()) {
            throw new IllegalStateException("Nothing to pop.");
        }
        openAnnotations.remove(openAnnotations.size() - 1).end = text.length();
    }

    /** Closes open items until the one at index is closed too. */
    public void pop(int index) {
        if (index >= openAnnotations.size()) {
            throw new IllegalStateException(index + " should be less than " + openAnnotations.size());
        }
        while (openAnnotations.size() - 1 >= index) {
            pop();
        }
    }

    public void popSpan(int index) {
        pop(index);
    }

    /** The text built so far; items still open end at the end of the text. */
    public StyledText toText() {
        String value = text.toString();
        List<AnnotatedRange> ranges = new ArrayList<>(annotations.size());
        for (DispatchHolder range : annotations) {
            ranges.add(range.toRange(value.length()));
        }
        return new StyledText(value, ranges);
    }

    public StyledText build() {
        return toText();
    }

    @Override
    public String toString() {
        return text.toString();
    }

    /** Short name of append(String). */
    public void d(String value) {
        append(value);
    }
}
