package unnamed;

/**
 * Reusable graphics layer properties that a layer block sets. Each setter marks its property in
 * mutatedFields (scaleX 1, scaleY 2, alpha 4, translationX 8, translationY 16, transformOrigin 4096) and marks the scope as
 * holding layer properties (hasLayerScope, layerScope); reset() restores the defaults.
 */
public final class LayerScope implements TransitionBuilder {
    public static final long CENTER = 0x3F0000003F000000L;

    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float alpha = 1.0f;
    public float translationX;
    public float translationY;
    /** Density of the layer's node, for blocks that convert dp. */
    public Density densityScope = DrawSettings.DEFAULT_DENSITY;
    public long transformOrigin = CENTER;
    public long size = 0x7FC000007FC00000L;
    public int mutatedFields;
    public boolean hasLayerScope;
    public LayerScope layerScope;

    private void mark(int field) {
        mutatedFields |= field;
        hasLayerScope = true;
        layerScope = this;
    }

    public void setScaleX(float scaleX) {
        if (this.scaleX != scaleX) {
            this.scaleX = scaleX;
            mark(1);
        }
    }

    public void setScaleY(float scaleY) {
        if (this.scaleY != scaleY) {
            this.scaleY = scaleY;
            mark(2);
        }
    }

    public void setAlpha(float alpha) {
        if (this.alpha != alpha) {
            this.alpha = alpha;
            mark(4);
        }
    }

    public void setTranslationX(float translationX) {
        if (this.translationX != translationX) {
            this.translationX = translationX;
            mark(8);
        }
    }

    public void setTranslationY(float translationY) {
        if (this.translationY != translationY) {
            this.translationY = translationY;
            mark(16);
        }
    }

    public void setTransformOrigin(long transformOrigin) {
        if (this.transformOrigin != transformOrigin) {
            this.transformOrigin = transformOrigin;
            mark(4096);
        }
    }

    public void reset() {
        scaleX = 1.0f;
        scaleY = 1.0f;
        alpha = 1.0f;
        translationX = 0.0f;
        translationY = 0.0f;
        transformOrigin = CENTER;
        size = 0x7FC000007FC00000L;
        mutatedFields = 0;
        hasLayerScope = false;
        layerScope = null;
    }
}
