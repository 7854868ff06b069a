package unnamed;

/** What a DrawContext draws into: the canvas and its packed size, with the density and direction of the pass. */
public final class DrawSettings {
    public DrawCommands canvas = new CanvasWrapper();
    public long size;
    public Density density = DEFAULT_DENSITY;
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;

    /** Density of a context not yet drawing for a node: 1 px a dp, font scale 1. */
    static final Density DEFAULT_DENSITY = new Density() {
        @Override
        public float b() {
            return 1.0f;
        }

        @Override
        public float m() {
            return 1.0f;
        }
    };
}
