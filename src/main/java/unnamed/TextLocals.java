package unnamed;

/** The text style local (LocalTextStyle), the default style unless a parent provides one. */
public final class TextLocals {
    public static final ProvidableCompositionLocal localKey = new ProvidableCompositionLocal(() -> TextStyle.d);

    private TextLocals() {
    }
}
