package unnamed;

/** The shared window metrics decorator: densities come from the context's display metrics. */
public final class dz3 {
    public static final fz3 b = new fz3(context -> context.getResources().getDisplayMetrics().density);

    private dz3() {
    }
}
