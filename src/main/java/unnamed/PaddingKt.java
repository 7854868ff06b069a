package unnamed;

/**
 * Padding modifiers (dp, start/end follow the layout direction). Masks mark arguments left at
 * their default of 0: bit 1 the first, 2 the second, 4 the third, 8 the fourth.
 */
public final class PaddingKt {
    private PaddingKt() {
    }

    private static float arg(float value, int mask, int bit) {
        return (mask & bit) != 0 ? 0.0f : value;
    }

    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom) {
        return modifier.then(new PaddingValues(start, top, end, bottom));
    }

    public static Modifier paddingLtrb(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return padding(modifier, arg(start, mask, 1), arg(top, mask, 2), arg(end, mask, 4), arg(bottom, mask, 8));
    }

    public static Modifier padding(Modifier modifier, float all) {
        return padding(modifier, all, all, all, all);
    }

    public static Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical, int mask) {
        float h = arg(horizontal, mask, 1), v = arg(vertical, mask, 2);
        return padding(modifier, h, v, h, v);
    }
}
