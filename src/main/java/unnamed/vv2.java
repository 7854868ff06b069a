package unnamed;

/** A ripple indication: bounded to the component or not, its radius in dp (unspecified as 0 or NaN) and colour. */
public final class vv2 implements Indication {
    public final boolean bounded;
    public final float radius;
    public final long color;

    public vv2(boolean bounded, float radius, long color) {
        this.bounded = bounded;
        this.radius = radius;
        this.color = color;
    }
}
