package unnamed;

/** The window metrics calculator of API 34 and up: bounds and density from the window manager. */
public final class aj0 {
    public static final MonotonicClock i = WindowMetricsProvider.DEFAULT;

    private aj0() {
    }
}
