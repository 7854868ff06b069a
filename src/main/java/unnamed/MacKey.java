package unnamed;

/** An HMAC key's parameters and the prefix its outputs carry (empty without a prefix). */
public final class MacKey {
    public final MacParameters parameters;
    public final ByteString2 outputPrefix;

    public MacKey(MacParameters parameters, ByteString2 outputPrefix) {
        this.parameters = parameters;
        this.outputPrefix = outputPrefix;
    }
}
