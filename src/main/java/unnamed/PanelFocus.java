package unnamed;

/**
 * The snapshot observer that the first compose view registers (kind 10): each notice, of a write
 * (one argument) or of applied changes (two), posts one event to the channel, whose consumer
 * (ComposeContent$1) then sends the apply notifications.
 */
public final class PanelFocus implements Function1, Function2 {
    public final int kind;
    public final ChannelHandle channel;

    public PanelFocus(int kind, ChannelHandle channel) {
        this.kind = kind;
        this.channel = channel;
    }

    @Override
    public Object invoke(Object written) {
        channel.c(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object changes, Object snapshot) {
        return invoke(changes);
    }
}
