/*
 * A value holding two packed text-unit longs, for the first line and the lines after it. It
 * supports equality, hashing and a readable form.
 */
package unnamed;

/** Indents of a paragraph's first line and of the rest, as TextUnits. */
public final class TextIndent {
    /**
     * Both indents are zero sp.
     */
    public static final TextIndent c = new TextIndent(TextUnits.sp(0), TextUnits.sp(0));

    public final long firstLine;
    public final long restLine;

    public TextIndent(long firstLine, long restLine) {
        this.firstLine = firstLine;
        this.restLine = restLine;
    }

    @Override
    public boolean equals(Object other) {
        // Compares the packed longs exactly, so both the value and the unit type must match.
        return other instanceof TextIndent && ((TextIndent) other).firstLine == firstLine && ((TextIndent) other).restLine == restLine;
    }

    @Override
    public int hashCode() {
        // Mixes the two hashes as first * 31 + rest, so swapping the indents gives a different
        // hash.
        return Long.hashCode(firstLine) * 31 + Long.hashCode(restLine);
    }

    @Override
    public String toString() {
        return "TextIndent(firstLine=" + TextUnits.toDisplayString(firstLine) + ", restLine=" + TextUnits.toDisplayString(restLine) + ')';
    }
}
