package unnamed;

/** Modifier helpers under this name (padding: see PaddingKt). */
public final class Modifier2Helpers {
    private Modifier2Helpers() {
    }

    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return PaddingKt.paddingLtrb(modifier, start, top, end, bottom, mask);
    }

    public static Modifier paddingHVDefaults(Modifier modifier, float horizontal, float vertical, int mask) {
        return PaddingKt.paddingSymmetric(modifier, horizontal, vertical, mask);
    }
}
