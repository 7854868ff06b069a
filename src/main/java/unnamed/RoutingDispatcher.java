/*
 * Routes each network operation either through a Tor-backed client set or through the direct one,
 * and delegates file fetches, interceptor calls and URL resolution to the chosen set. The settings
 * and the Tor state are read through suppliers on every call, so a change applies from the next
 * request. When Tor is enabled and xn.A rejects the host, torClients must produce the Arti client
 * set or throw FallbackRefusedException; it never returns the direct set.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.net.URI;

public final class RoutingDispatcher implements FileFetcher, ex3, RouteClients.Resolver {

    public final Function0 settings;
    public final Function0 torState;
    public final RouteClients direct;
    public final Function0 arti;

    public RoutingDispatcher(Function0 settings, Function0 torState, RouteClients direct, Function0 arti) {
        this.settings = settings;
        this.torState = torState;
        this.direct = direct;
        this.arti = arti;
    }

    @Override
    public final FetchResult fetch(String url, File file, long size, Function2 onProgress) throws IOException {
        return clientsFor(url).fetcher.fetch(url, file, size, onProgress);
    }

    @Override
    public final RealCall2 b(Request2 request) throws IOException {
        // Host taken from the request's URL and checked with xn.A before choosing the client set.
        String host = request.a.d;
        // non-local hosts go through Tor while it is enabled
        return (((TorSettings) settings.a()).isEnabled() && !xn.A(host) ? torClients() : this.direct).interceptor.b(request);
    }

    @Override
    public final ct1 resolve(String url, a8 config) throws IOException {
        return clientsFor(url).resolver.resolve(url, config);
    }

    public final RouteClients torClients() throws IOException {
        // States 0 and 4 are unavailable and state 1 is bootstrapping, all of which throw; states
        // 2 and 3 return the Arti clients if the supplier provides them.
        int ordinal = ((ServiceState) torState.a()).ordinal();
        switch (ordinal) {
            case 0:
            case 4:
                throw new FallbackRefusedException("Tor is not available; refusing Direct fallback");
            case 1:
                throw new FallbackRefusedException("Tor is bootstrapping; refusing Direct fallback");
            case 2:
            case 3:
                RouteClients artiClients = (RouteClients) arti.a();
                if (artiClients == null) {
                    throw new FallbackRefusedException(
                        "Tor is selected and Arti is not available; refusing Direct fallback");
                }
                return artiClients;
            default:
                bt0.f();
                return null;
        }
    }

    public final RouteClients clientsFor(String url) throws IOException {
        if (((TorSettings) settings.a()).isEnabled()) {
            Object host;
            try {
                // A parse failure is kept as a ResultFailure and then treated like a missing host.
                host = new URI(url).getHost();
            } catch (Throwable e) {
                host = new ResultFailure(e);
            }
            String hostName = (String) (host instanceof ResultFailure ? null : host);
            // unparsable or non-local hosts go through Tor
            if (hostName == null ? true : !xn.A(hostName)) {
                return torClients();
            }
        }
        // Reached when Tor is disabled or when xn.A accepts the host.
        return this.direct;
    }
}
