package unnamed;

/** The device's own file system, as image sources name it (see FileSystem2.SYSTEM). */
public final class LocalFileSystem {
    public static final FileSystem2 DEFAULT = FileSystem2.SYSTEM;

    private LocalFileSystem() {
    }
}
