package unnamed;

/**
 * The event-listener factory a web socket's upgrade client is built with (FileDownloader, kind
 * 20): the upgrade call reports no events, so it gives no listener for any call.
 */
public final class ExtensionsFactory implements Function1 {
    public final int kind;

    public ExtensionsFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object call) {
        return null;
    }
}
