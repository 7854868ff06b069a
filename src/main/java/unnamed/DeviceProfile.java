package unnamed;

import java.util.List;

/**
 * The platform a catalog sync runs for (a listing sink's profile; the catalog client's platform source,
 * IoliteSigner, in the same slot of the events' publisher l04): the "f" (platform) tags of the app sets
 * for this device, the Android ABIs with the "android-" prefix (CatalogDefaults.androidAppIds, which the
 * app-set search and the client's own app sets use).
 */
public class DeviceProfile {
    @SuppressWarnings("unchecked")
    public List<String> abisWithAndroidPrefix() {
        return CatalogDefaults.androidAppIds;
    }
}
