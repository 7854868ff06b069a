package unnamed;

/**
 * Row content of an installed app in the updates screen's "other" section (kind 6, the only one
 * used), under its uninstall chip. The body waits for the row's parts (CatalogUi's labels) to
 * come into the build.
 */
public final class OtherSectionContent implements Function2 {
    public final int kind;
    public final InstalledApp app;

    public OtherSectionContent(int kind, InstalledApp app) {
        this.kind = kind;
        this.app = app;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        throw new IllegalStateException("OtherSectionContent kind " + kind + " has no body");
    }
}
