package unnamed;

/** Static helpers merged into one class: animation (spring). */
public final class rv {
    private rv() {
    }

    /** spring(dampingRatio, stiffness, visibilityThreshold) with the defaults of mask's bits. */
    public static SpringSpec T(float dampingRatio, float stiffness, Object threshold, int mask) {
        return SpringSpec.spring(dampingRatio, stiffness, threshold, mask);
    }

    /** The text of a pointer id. */
    public static String U(long id) {
        return "PointerId(value=" + id + ")";
    }

    /** Padding on each side; mask bits 1, 2, 4, 8 leave start, top, end, bottom at 0. */
    public static Modifier L(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return PaddingUtils.padding(modifier, start, top, end, bottom, mask);
    }

    /** Closes a statement after its block: cause is the block's failure, or null (Kotlin's use). */
    public static void t(AutoCloseable resource, Throwable cause) {
        Closeables.closeFinally(resource, cause);
    }

    /** Padding of all on every side. */
    public static Modifier H(Modifier modifier, float all) {
        return PaddingKt.padding(modifier, all);
    }

    public static Modifier I(Modifier modifier, float horizontal, float vertical) {
        return PaddingKt.paddingSymmetric(modifier, horizontal, vertical, 0);
    }

    public static Modifier J(Modifier modifier, float horizontal, float vertical, int mask) {
        return PaddingKt.paddingSymmetric(modifier, horizontal, vertical, mask);
    }

    /** The keyboard's insets of a window's holder (WindowInsetsHolder.ime), which imePadding pads by. */
    public static final Function1 f = holder -> ((xy3) holder).ime;

    /** windowInsetsPadding by the insets that insets picks from the window's holder (imePadding with f). */
    public static Modifier W(Modifier modifier, Function1 insets) {
        return modifier.then(new WindowInsetsElement(insets));
    }
}
