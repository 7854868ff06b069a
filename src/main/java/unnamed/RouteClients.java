package unnamed;

/**
 * The clients of one network route (RoutingDispatcher: direct, or Arti's while Tor is on): file
 * downloads, HTTP calls and URL resolution all go through the route's three.
 */
public final class RouteClients {
    /** Resolves a URL for the route (RoutingDispatcher.resolve). */
    public interface Resolver {
        ct1 resolve(String url, a8 config) throws java.io.IOException;
    }

    public final FileFetcher fetcher;
    public final ex3 interceptor;
    public final Resolver resolver;

    public RouteClients(FileFetcher fetcher, ex3 interceptor, Resolver resolver) {
        this.fetcher = fetcher;
        this.interceptor = interceptor;
        this.resolver = resolver;
    }
}
