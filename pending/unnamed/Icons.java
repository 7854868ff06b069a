package unnamed;

/** The icons of the app's drawables: painterResource, and Icon, the painter drawn as an image. */
public final class Icons extends PainterResources {
    private Icons() {
    }

    public static void Icon(Painter painter, String contentDescription, Modifier modifier, Alignment alignment, Object contentScale,
            float alpha, Composer composer, int changed) {
        image(painter, contentDescription, modifier, alignment, contentScale, alpha, composer, changed);
    }
}
