package unnamed;

/** Color space of packed colors; ids follow android.graphics.ColorSpace.Named (0 is sRGB). */
public final class kv2 {
    public static final kv2 SRGB = new kv2(android.graphics.ColorSpace.get(android.graphics.ColorSpace.Named.SRGB));

    public final android.graphics.ColorSpace platform;

    public kv2(android.graphics.ColorSpace platform) {
        this.platform = platform;
    }
}
