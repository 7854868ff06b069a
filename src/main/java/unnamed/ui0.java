package unnamed;

/**
 * The ranges of input (a) between the delimiters that getNextMatch (c) finds: c gives the
 * (index, length) pair of the next match from a position, or null. A positive limit (b) caps the
 * number of ranges. ti0 iterates them.
 */
public final class ui0 {
    public final CharSequence a;
    public final int b;
    public final Function2 c;

    public ui0(CharSequence input, int limit, Function2 getNextMatch) {
        this.a = input;
        this.b = limit;
        this.c = getNextMatch;
    }
}
