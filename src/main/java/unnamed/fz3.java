package unnamed;

/**
 * The decorator of the window metrics calculator (ComposeUtils2 reads the shared one, dz3.b): b
 * gives the density that the metrics are computed with.
 */
public final class fz3 {
    public final WidthMeasurer b;

    public fz3(WidthMeasurer b) {
        this.b = b;
    }
}
