package unnamed;

public final class ChannelDefaults {
    public static final ChannelDefaults INSTANCE = new ChannelDefaults();
    public static final int DEFAULT_BUFFER = (int) SetUtils2.l(64L, 1L, 2147483646L, "kotlinx.coroutines.channels.defaultBuffer");

    /** Other name of DEFAULT_BUFFER (the default channel capacity). */
    public static final int b = DEFAULT_BUFFER;
}
