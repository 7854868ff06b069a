package unnamed;

/** AppListItems' name of ImageVariant. */
public final class ImageKind {
    public static final ImageVariant Icon = ImageVariant.Icon;

    private ImageKind() {
    }
}
