package unnamed;

/** TransformOrigin.Center: the middle of the layer (see LayerScope.CENTER). */
public final class TransformOrigin {
    public static final long b = LayerScope.CENTER;

    private TransformOrigin() {
    }
}
