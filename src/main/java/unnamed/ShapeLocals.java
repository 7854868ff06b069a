package unnamed;

/** The theme's motion scheme local (a ShapeSet); the standard scheme unless a theme provides one. */
public final class ShapeLocals {
    private ShapeLocals() {
    }

    public static final ProvidableCompositionLocal a = new ProvidableCompositionLocal(ShapeSet::new);
}
