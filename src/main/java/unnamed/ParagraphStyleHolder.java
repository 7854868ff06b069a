/*
 * Wraps one paragraph style so that equality, hashing and printing go by that style alone, with a
 * null style allowed through Objects.
 */
package unnamed;

/** Platform-only text style options (PlatformTextStyle): here the paragraph part. */
public final class ParagraphStyleHolder {
    public final PlatformParagraphStyle paragraphStyle;

    public ParagraphStyleHolder(PlatformParagraphStyle paragraphStyle) {
        this.paragraphStyle = paragraphStyle;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ParagraphStyleHolder && java.util.Objects.equals(paragraphStyle, ((ParagraphStyleHolder) other).paragraphStyle);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(paragraphStyle);
    }

    @Override
    public String toString() {
        // spanStyle always prints as null, since the holder carries only the paragraph part.
        return "PlatformTextStyle(spanStyle=null, paragraphStyle=" + paragraphStyle + ')';
    }
}
