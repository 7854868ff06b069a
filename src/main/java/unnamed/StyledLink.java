package unnamed;

/** A link over a range of text (LinkAnnotation): its click listener and its styles. */
public abstract class StyledLink {
    /** The listener called on a click, or null to use the default action. */
    public abstract eu1 a();

    /** The link's styles (plain, focused, hovered, pressed), or null. */
    public abstract QuadKey b();

    public final QuadKey styles() {
        return b();
    }
}
