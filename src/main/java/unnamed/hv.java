package unnamed;

/** Border drawing cache: offscreen image (a), its canvas (b), the scope drawing into it (c) and a path (d). */
public final class hv {
    public BitmapImage a;
    public CanvasWrapper b;
    public DrawContext c;
    public PathWrapper d;
}
