package unnamed;

import java.util.Set;

/**
 * The context that a catalog sync's profile and stack tasks share: the sync's profile and a follow
 * list (empty in a catalog sync). The second value is null where it is built; no file shows more.
 */
public final class CatalogContext {
    public final DeviceProfile profile;
    public final Object second;
    public final Set follows;

    public CatalogContext(DeviceProfile profile, Object second, Set follows) {
        this.profile = profile;
        this.second = second;
        this.follows = follows;
    }
}
