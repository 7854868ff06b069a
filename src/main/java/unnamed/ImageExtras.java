package unnamed;

/** The maximum bitmap size key (SizeOptionKeys) under the name the header decoder uses. */
public final class ImageExtras {
    private ImageExtras() {
    }

    public static final OptionKey MAX_SIZE = SizeOptionKeys.MAX_BITMAP_SIZE;
}
