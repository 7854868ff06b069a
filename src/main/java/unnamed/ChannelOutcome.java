package unnamed;

/** Boxed result of a channel receive: raw is the element, or a failure (x30 when closed). */
public final class ChannelOutcome {
    public final Object raw;

    public ChannelOutcome(Object raw) {
        this.raw = raw;
    }
}
