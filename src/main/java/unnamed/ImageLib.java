package unnamed;

/** Image under LabelRenderer's name: a childless layout of the modifier that paints the image (aw.a). */
public final class ImageLib {
    private ImageLib() {
    }

    public static void Image(Modifier modifier, Composer composer, int changed) {
        aw.a(modifier, composer, changed);
    }
}
