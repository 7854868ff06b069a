package unnamed;

/** Default size and colours of buttons. */
public final class ButtonColorDefaults {
    private ButtonColorDefaults() {
    }

    /** Smallest width of a button, in dp. */
    public static final float minWidth = 58.0f;

    /** Text button colours: no container; unspecified content colours come from the scheme. */
    public static ButtonColors textButtonColors(long contentColor, long disabledContentColor, Composer composer) {
        ColorScheme scheme = (ColorScheme) composer.consume(ColorSchemes.local);
        ButtonColors defaults = new ButtonColors(ColorValue.transparent, scheme.primary, ColorValue.transparent,
                ColorValue.withAlpha(0.38f, scheme.onSurface));
        return defaults.copy(ColorValue.unspecified, contentColor, ColorValue.unspecified, disabledContentColor);
    }
}
