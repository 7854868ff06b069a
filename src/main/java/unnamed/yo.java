package unnamed;

import java.util.Iterator;

/** Kind 5: the lines of a text as a sequence (split at \n, \r\n and \r), read again on each pass. */
public final class yo implements LazySequence {
    public final int kind;
    public final CharSequence text;

    public yo(int kind, CharSequence text) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public Iterator iterator() {
        return StringsKt.lines(text).iterator();
    }
}
