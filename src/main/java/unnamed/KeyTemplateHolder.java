package unnamed;

/** A key template: the type URL of the keys it makes. */
public final class KeyTemplateHolder {
    public final ByteString typeUrl;

    public KeyTemplateHolder(ByteString typeUrl) {
        this.typeUrl = typeUrl;
    }
}
