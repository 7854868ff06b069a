/*
 * Links compare and hash by appId alone; a null appId makes equals and hashCode throw.
 */
package unnamed;

/** Deep link to one app, by its identifier. */
public final class AppLink implements DeepLink {
    public final String appId;

    public AppLink(String appId) {
        this.appId = appId;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AppLink && appId.equals(((AppLink) other).appId);
    }

    @Override
    public int hashCode() {
        return appId.hashCode();
    }
}
