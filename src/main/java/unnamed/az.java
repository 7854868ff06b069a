package unnamed;

/** The cache-building draw scope of DispatchFunction kind 6 (size and layout direction of h). */
public final class az implements Density {
    public DrawScope h;

    @Override
    public float getDensity() {
        return h.getDensity();
    }

    @Override
    public float getFontScale() {
        return h.getFontScale();
    }

    /** The draw result of block over the content; that kind's result type (CanvasLayer) is R8's other class of the name. */
    public CanvasLayer a(Function1 block) {
        throw new IllegalStateException("az.a: only DispatchFunction kind 6 calls it, and no file builds that kind");
    }
}
