package unnamed;

/** The largest bitmap an image decode may produce (an extras key): 4096 by 4096 px unless a request sets it. */
public final class SizeOptionKeys {
    private SizeOptionKeys() {
    }

    public static final OptionKey MAX_BITMAP_SIZE = new OptionKey(new TargetSize(new PixelDimension(4096), new PixelDimension(4096)));
}
