package unnamed;

/**
 * What the app tracks while it is in the background: the clock it reads, the away window (as a
 * flow of AwayWindow), and when the app last came to the foreground (null when it is not in front).
 * Callers lock on it.
 */
public final class AwayWindowState {
    public final Function0 clock;
    public final MutableStateFlow state;
    public Long startedAt;

    public AwayWindowState(Function0 clock, MutableStateFlow state) {
        this.clock = clock;
        this.state = state;
    }
}
