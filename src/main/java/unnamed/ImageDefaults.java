package unnamed;

/** The image loader's request defaults (ImageRequest.Defaults): the extras a request without its own value falls back to. */
public final class ImageDefaults {
    /** The loader's defaults: no extras. */
    public static final ImageDefaults DEFAULT = new ImageDefaults(new ou0(java.util.Collections.emptyMap()));

    public final ou0 providers;

    public ImageDefaults(ou0 providers) {
        this.providers = providers;
    }
}
