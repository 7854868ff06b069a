/*
 * A value object for a clickable link: it pairs a string tag, a QuadKey style and an eu1 listener,
 * and exposes style and listener through the StyledLink accessors b() and a(). Equality and
 * hashing both cover all three fields, so two annotations built from equal parts are
 * interchangeable as map keys. The listener is stored twice, in linkInteractionListener and c.
 */
package unnamed;

public final class ClickableLinkAnnotation extends StyledLink {
    public final String tag;
    public final QuadKey style;
    public final eu1 linkInteractionListener;
    /** The same listener under its short name. */
    public final eu1 c;

    public ClickableLinkAnnotation(String str, QuadKey quadKey, eu1 linkInteractionListener) {
        this.tag = str;
        this.style = quadKey;
        this.linkInteractionListener = linkInteractionListener;
        this.c = linkInteractionListener;
    }

    @Override
    public final eu1 a() {
        return this.linkInteractionListener;
    }

    @Override
    public final QuadKey b() {
        return this.style;
    }

    /**
     * Same reference returns true at once; otherwise the other object must be this class and match
     * on tag, style and listener, each compared null-safely.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ClickableLinkAnnotation) {
                String str = ((ClickableLinkAnnotation) obj).tag;
                if (ObjectUtils.equalsNullSafe(this.tag, str) && ObjectUtils.equalsNullSafe(this.style, ((ClickableLinkAnnotation) obj).style) && ObjectUtils.equalsNullSafe(this.linkInteractionListener, ((ClickableLinkAnnotation) obj).linkInteractionListener)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines the fields with the usual multiplier 31: ((tag * 31) + style) * 31 + listener,
        // where a null style or listener adds 0.
        int iHashCode = this.tag.hashCode() * 31;
        QuadKey quadKey = this.style;
        int iHashCode2 = (iHashCode + (quadKey != null ? quadKey.hashCode() : 0)) * 31;
        eu1 linkInteractionListener = this.linkInteractionListener;
        return iHashCode2 + (linkInteractionListener != null ? linkInteractionListener.hashCode() : 0);
    }

    public final String toString() {
        // Only the tag appears in the text; style and listener are left out.
        return Concat.closeWith(new StringBuilder("LinkAnnotation.Clickable(tag="), this.tag, ')');
    }
}
