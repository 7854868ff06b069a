package unnamed;

/**
 * An image source as a fetch hands it to decoders: its bytes, and where they live, so that a decoder
 * can read a local file or an asset directly instead of through the buffered source.
 */
public interface SourceHandle extends ImageSource {
    FileSystem2 getFileSystem();

    /** The file holding the bytes, or null when they are not in a file. */
    FilePath pathOrNull();

    SourceMetadata metadata();
}
