package unnamed;

/** Keys of the Material motion scheme: fast spatial movement, and default effects (color, alpha). */
public enum SizeType {
    FastSpatial,
    DefaultEffects
}
