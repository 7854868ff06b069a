package unnamed;

/** Another name of the channel factory (Channel companion), read before its default capacity (ChannelDefaults.b). */
public final class FlowConfig {
    public static final ChannelDefaults b = ChannelDefaults.INSTANCE;

    private FlowConfig() {
    }
}
