package unnamed;

/**
 * The catalog card's trailing link (VerifiedBadge's trailing slot, which replaces its title line): the
 * catalog's name linking to catalogUrl. Waits for AppDetailsUi to come into the build.
 */
public final class CatalogLinkContent implements Function2 {
    public final String catalogName;
    public final String appName;
    public final String catalogUrl;
    public final int kind;
    public final boolean flag;

    public CatalogLinkContent(String catalogName, String appName, String catalogUrl, int kind, boolean flag) {
        this.catalogName = catalogName;
        this.appName = appName;
        this.catalogUrl = catalogUrl;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        throw new IllegalStateException("CatalogLinkContent waits for AppDetailsUi");
    }
}
