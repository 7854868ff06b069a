package unnamed;

/** The motion kinds of the theme's motion scheme: spatial (moves) and effects (colour, alpha), each default, fast or slow. */
public enum ShapeType {
    DefaultSpatial,
    FastSpatial,
    SlowSpatial,
    DefaultEffects,
    FastEffects,
    SlowEffects
}
