package unnamed;

public final class ChannelHolder implements CloseableResource {
    public final ResourceDelegate delegate;
    public final ChannelHandle channel;

    public ChannelHolder(final ResourceDelegate delegate) {
        this.delegate = delegate;
        this.channel = RectFactory.create(0, 7, null);
        this.sink = this.channel;
    }

    @Override
    public final void close() {
        // Close is signalled by offering UnitValue.INSTANCE, and the result of offer is ignored.
        this.channel.offer(Unit.INSTANCE);
    }

    /** The channel under the name the message dispatch uses. */
    public final ChannelHandle sink;

    /** Hands an event on through the channel, as messages go. */
    public final void emit(Event event) {
        this.channel.offer(event);
    }
}
