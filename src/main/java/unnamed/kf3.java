package unnamed;

/** Hover icon node of a stylus (StylusHoverIconElement). */
public final class kf3 extends n81 {
    public kf3(hc icon, kn0 touchBoundsExpansion) {
        super(icon, touchBoundsExpansion);
    }
}
