package unnamed;

/** Holder of the default Mapping that a ripple node's setup reads before creating it. */
public final class LayoutStyle {
    private LayoutStyle() {
    }

    public static final Mapping DEFAULT = new Mapping();
}
