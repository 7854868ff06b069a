package unnamed;

/** The startup singleton that StartupHolder touches, so that it is created once, early. */
public final class StartupMarker {
    public static final StartupMarker INSTANCE = new StartupMarker();

    private StartupMarker() {
    }
}
