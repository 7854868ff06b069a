package unnamed;

/** Deep link to the updates screen (the SHOW_UPDATES action). */
public final class UpdatesLink implements DeepLink {
    public static final UpdatesLink INSTANCE = new UpdatesLink();

    private UpdatesLink() {
    }
}
