package unnamed;

/** Markers pushed onto a touch state stack: RESET starts a new gesture. */
public final class StackMarkers {
    public static final Object RESET = new Object();

    private StackMarkers() {
    }
}
