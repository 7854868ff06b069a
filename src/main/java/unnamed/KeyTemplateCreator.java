package unnamed;

/** Makes keys of the type at typeUrl through factory. */
public final class KeyTemplateCreator {
    public final ByteString typeUrl;
    public final IntKeyFactory factory;

    public KeyTemplateCreator(ByteString typeUrl, IntKeyFactory factory) {
        this.typeUrl = typeUrl;
        this.factory = factory;
    }
}
