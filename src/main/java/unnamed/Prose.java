/*
 * A value object for a text block: styled text plus heading level, optional marker, indent and
 * quote, with equality, hashing and a readable toString over those five fields. The constructor's
 * last argument is a bitmask of arguments to replace with defaults.
 */
package unnamed;

public final class Prose implements ContentBlock {
    public final int heading;
    public final int indent;
    public final String marker;
    public final int quote;
    public final StyledText text;
    /** Other name of text. */
    public final StyledText content;
    /** Other name of heading. */
    public final int headingLevel;

    public Prose(StyledText text, int heading, String marker, int indent, int quote, int i) {
        // Bit 2 of i replaces heading with 0, and bit 4 replaces marker with null. For example,
        // i=6 gives heading 0 and no marker whatever was passed; other bits are ignored.
        heading = (i & 2) != 0 ? 0 : heading;
        marker = (i & 4) != 0 ? null : marker;
        this.text = text;
        this.content = text;
        this.heading = heading;
        this.headingLevel = heading;
        this.marker = marker;
        this.indent = indent;
        this.quote = quote;
    }

    /**
     * Equality ignores the alias fields content and headingLevel, which the constructor always
     * sets equal to text and heading.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof Prose)) {
                return false;
            }
            Prose prose = (Prose) obj;
            if (!this.text.equals(prose.text) || this.heading != prose.heading || !SignatureUtils.equalsNullSafe(this.marker, prose.marker) || this.indent != prose.indent || this.quote != prose.quote) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Mixes text, heading, marker (0 when null), indent and quote in that order; these are the
        // same fields equals compares.
        return Integer.hashCode(this.quote) + Helpers.hashIntMix(this.indent, (Helpers.hashIntMix(this.heading, this.text.hashCode() * 31, 31) + (this.marker == null ? 0 : this.marker.hashCode())) * 31, 31);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("Prose(text=").append((Object) this.text).append(", heading=").append(this.heading).append(", marker=").append(this.marker).append(", indent=").append(this.indent).append(", quote=");
        return Helpers.appendIntString(builder, this.quote, ")");
    }
}
