package unnamed;

/** The user's Tor choice: whether traffic must go through Tor. */
public final class TorSettings {
    public final boolean enabled;

    public TorSettings(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
