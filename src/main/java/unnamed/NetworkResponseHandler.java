package unnamed;

/**
 * The catalog client's network-traffic flag (CatalogClient.trafficState): a state flow of Boolean
 * that starts at the config's value; while it is false the social kinds are not stored and relay
 * requests wait. Kotlin callers read the flow as enabled, Java ones as h and flow.
 */
public final class NetworkResponseHandler {
    public final kotlinx.coroutines.flow.MutableStateFlow<Boolean> enabled;
    public final Object h;
    public final Object flow;

    @SuppressWarnings("unchecked")
    public NetworkResponseHandler(boolean enabled) {
        MutableStateFlow state = new MutableStateFlow(enabled);
        this.h = this.flow = state;
        this.enabled = (kotlinx.coroutines.flow.MutableStateFlow<Boolean>) (Object) state;
    }

    /**
     * The same class in its second role: the adapter a web socket reports to (FileDownloader
     * .newWebSocket), whose events go to listener. Its flag fields are then empty.
     */
    public RelaySocketListener listener;

    public NetworkResponseHandler(RelaySocketListener listener) {
        this.enabled = null;
        this.h = this.flow = null;
        this.listener = listener;
    }

    /**
     * Its third role: the LNURL client's HTTP client, with which ContinuationLambda kind 5 fetches
     * a pay endpoint for SharedDelegate (the same R8 class under its Kotlin name).
     */
    public ex3 client;

    public NetworkResponseHandler(ex3 client) {
        this.enabled = null;
        this.h = this.flow = null;
        this.client = client;
    }

    /** The traffic flag's state flow (h), as the subscription case reads it. */
    public Object getState() {
        return h;
    }
}
