package unnamed;

import java.util.List;

/**
 * Reads markdown text line by line: peek sees the next character, '\n' between lines and '\0' at
 * the end; positions are (line, index) pairs that source turns back into text.
 */
public final class TextScanner {
    public static final char END = '\0';

    private final List<? extends CharSequence> lines;
    private int lineIndex;
    private int index;

    public TextScanner(List<? extends CharSequence> lines) {
        this.lines = lines;
    }

    public char peek() {
        CharSequence line = lines.get(lineIndex);
        if (index < line.length()) {
            return line.charAt(index);
        }
        return lineIndex < lines.size() - 1 ? '\n' : END;
    }

    /** Moves past the current character; past a line's end, to the start of the next line. */
    public void advance() {
        index++;
        if (index > lines.get(lineIndex).length() && lineIndex < lines.size() - 1) {
            lineIndex++;
            index = 0;
        }
    }

    public boolean consume(char c) {
        if (peek() != c) {
            return false;
        }
        advance();
        return true;
    }

    /** Consumes the characters of set that come next and returns how many. */
    public int consumeAll(AsciiCharSet set) {
        int count = 0;
        for (char c = peek(); c != END && set.matches(c); c = peek()) {
            advance();
            count++;
        }
        return count;
    }

    public ScanPosition position() {
        return new ScanPosition(lineIndex, index);
    }

    /** The text from start up to end, lines joined by '\n'. */
    public Source source(ScanPosition start, ScanPosition end) {
        StringBuilder sb = new StringBuilder();
        for (int i = start.lineIndex; i <= end.lineIndex; i++) {
            CharSequence line = lines.get(i);
            int from = i == start.lineIndex ? start.index : 0;
            int to = i == end.lineIndex ? end.index : line.length();
            sb.append(line, Math.min(from, line.length()), Math.min(to, line.length()));
            if (i < end.lineIndex) {
                sb.append('\n');
            }
        }
        return new Source(sb.toString());
    }

    /** A slice of the scanned text. */
    public static final class Source {
        private final String content;

        public Source(String content) {
            this.content = content;
        }

        public String content() {
            return content;
        }
    }
}
