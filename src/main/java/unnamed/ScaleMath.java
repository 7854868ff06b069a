package unnamed;

/** The scale of a collapsing header's layer (ActionBlock kind 7; nothing builds that kind). No first-commit file holds its body. */
public final class ScaleMath {
    private ScaleMath() {
    }

    public static float scaleX(LayerScope scope, float scale) {
        throw new IllegalStateException("ScaleMath.scaleX: only ActionBlock kind 7 calls it, and no file builds that kind");
    }

    public static float scaleY(LayerScope scope, float scale) {
        throw new IllegalStateException("ScaleMath.scaleY: only ActionBlock kind 7 calls it, and no file builds that kind");
    }
}
