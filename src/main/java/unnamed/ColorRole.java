package unnamed;

/** A colour role of the Material colour scheme, resolved by ColorSchemes.fromToken. */
public enum ColorRole {
    Primary,
    OnPrimary,
    OnPrimaryContainer,
    Surface,
    OnSurface,
    OnSurfaceVariant,
    SurfaceContainerHighest
}
