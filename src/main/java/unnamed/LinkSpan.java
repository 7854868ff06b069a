/*
 * Holds a URL annotation's url (a), styles (b) and listener (c), and exposes b and c through the
 * StyledLink accessors.
 */
package unnamed;

import java.util.Objects;

/** A link to a URL (LinkAnnotation.Url); without a listener a click opens the URL. */
public final class LinkSpan extends StyledLink {
    public final String a;
    public final QuadKey b;
    public final eu1 c;

    public LinkSpan(String url, QuadKey styles, eu1 listener) {
        this.a = url;
        this.b = styles;
        this.c = listener;
    }

    @Override
    public eu1 a() {
        return c;
    }

    @Override
    public QuadKey b() {
        return b;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof LinkSpan)) {
            return false;
        }
        LinkSpan link = (LinkSpan) other;
        // Value equality over all three fields; b and c may be null, while the url is compared
        // directly.
        return a.equals(link.a) && Objects.equals(b, link.b) && Objects.equals(c, link.c);
    }

    @Override
    public int hashCode() {
        return (a.hashCode() * 31 + Objects.hashCode(b)) * 31 + Objects.hashCode(c);
    }

    @Override
    public String toString() {
        // Only the url is printed.
        return "LinkAnnotation.Url(url=" + a + ')';
    }
}
