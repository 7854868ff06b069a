package unnamed;

/**
 * The authenticator and certificate pinner that ComposeUtils2.buildHttpClient sets on a client
 * builder together (builder.p).
 */
public final class po3 {
    public final Object authenticator;
    public final mo3 certificatePinner;

    public po3(Object authenticator, mo3 certificatePinner) {
        this.authenticator = authenticator;
        this.certificatePinner = certificatePinner;
    }
}
