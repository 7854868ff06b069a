package unnamed;

/** The image modifiers under LabelRenderer's name. */
public final class ModifierShapes {
    private ModifierShapes() {
    }

    /** The modifier painting painter (an ImageState's) centred in it, scaled by contentScale (Image's paint). */
    public static Modifier shaped(Modifier modifier, Object painter, ContentScaling contentScale) {
        return modifier.then(new PainterElement((Painter) painter, true, Alignments.center, contentScale, 1.0f, null));
    }
}
