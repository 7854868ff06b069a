package unnamed;

/** The content scales under the names AppListItems uses. */
public final class ContentScales {
    public static final ContentScaling crop = ContentScaling.Crop;

    private ContentScales() {
    }
}
