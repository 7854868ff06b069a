package unnamed;

/** How the app reaches relays and servers: through Tor only, or directly. */
public enum NetworkMode {
    TorOnly, DirectOnly;

    /** The update interval that turns background checks off, under the name the settings screen compares with. */
    public static final UpdateInterval Never = UpdateInterval.Never;
}
