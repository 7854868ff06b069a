package unnamed;

/** The defaults object that PlaybackListener loads with itself. */
public final class PlaybackListenerDefaults {
    public static final PlaybackListenerDefaults INSTANCE = new PlaybackListenerDefaults();

    private PlaybackListenerDefaults() {
    }
}
