package unnamed;

/** The current colour scheme (a composition local) and the lookup of a role's colour in it. */
public final class ColorSchemes {
    private ColorSchemes() {
    }

    /** The app's scheme, built from its palette. */
    public static ColorScheme lightColorScheme() {
        return new ColorScheme(ColorTokens.accent, ColorTokens.onAccent, ColorTokens.accentText, ColorTokens.surface,
                ColorTokens.textPrimary, ColorTokens.textSecondary, ColorTokens.neutralBackground);
    }

    public static final ProvidableCompositionLocal local = new ProvidableCompositionLocal(ColorSchemes::lightColorScheme);

    public static long fromToken(ColorScheme scheme, ColorRole role) {
        switch (role) {
            case Primary:
                return scheme.primary;
            case OnPrimary:
                return scheme.onPrimary;
            case OnPrimaryContainer:
                return scheme.onPrimaryContainer;
            case Surface:
                return scheme.surface;
            case OnSurface:
                return scheme.onSurface;
            case OnSurfaceVariant:
                return scheme.onSurfaceVariant;
            case SurfaceContainerHighest:
                return scheme.surfaceContainerHighest;
            default:
                return ColorValue.unspecified;
        }
    }

    /** The role's colour in the scheme of the composition. */
    public static long resolveToken(ColorRole role, Composer composer) {
        return fromToken((ColorScheme) composer.consume(local), role);
    }
}
