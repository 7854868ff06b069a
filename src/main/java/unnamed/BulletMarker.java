package unnamed;

/** Marker of a bullet markdown list: every item reads "•", whatever its index. */
public final class BulletMarker implements MarkerFunction {
    public final Object renderer;

    public BulletMarker(Object renderer) {
        this.renderer = renderer;
    }

    @Override
    public Object invoke(Object index, Object node) {
        return "\u2022";
    }
}
