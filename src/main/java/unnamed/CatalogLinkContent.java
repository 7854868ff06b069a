package unnamed;

/**
 * The catalog card's trailing line (VerifiedBadge's trailing slot): R8's other name of CompositeLambda kind 3, whose
 * constructor takes the same (second, first, third, kind, flag) and whose body is the "Indexed from" title over the url.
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
        return new CompositeLambda(catalogName, appName, catalogUrl, kind, flag).invoke(composer, changed);
    }
}
