package unnamed;

/** The APK Signing Block's offset in the file and its contents. */
public final class SigningBlockLocation {
    public final long offset;
    public final ByteSource contents;

    public SigningBlockLocation(long offset, ByteSource contents) {
        this.offset = offset;
        this.contents = contents;
    }
}
