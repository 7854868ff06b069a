package unnamed;

/** One URL a catalog is served from. */
public final class CatalogEndpoint {
    public final String url;

    public CatalogEndpoint(String url) {
        this.url = url;
    }
}
