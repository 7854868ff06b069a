package unnamed;

/** Short name: e is the sRGB color space. */
public final class f60 {
    private f60() {
    }

    public static final kv2 e = kv2.SRGB;
}
