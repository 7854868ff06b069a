package unnamed;

/** Image source bytes of an app asset, by its path in the assets. */
public final class AssetMetadata extends SourceMetadata {
    public final String filePath;

    public AssetMetadata(String filePath) {
        this.filePath = filePath;
    }
}
