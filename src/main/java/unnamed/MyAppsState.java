package unnamed;

import java.util.List;
import java.util.Map;

/**
 * The My Apps screen: install jobs by app id, the apps that can be installed, profiles by author,
 * apps to uninstall, the search query and a search still waiting to run (null when none).
 */
public final class MyAppsState {
    public final Map installJobs;
    public final List installableApps;
    public final Map infoMap;
    public final List uninstallEntries;
    public final String query;
    public final String pendingSearch;

    public MyAppsState(Map installJobs, List installableApps, Map infoMap, List uninstallEntries, String query,
            String pendingSearch) {
        this.installJobs = installJobs;
        this.installableApps = installableApps;
        this.infoMap = infoMap;
        this.uninstallEntries = uninstallEntries;
        this.query = query;
        this.pendingSearch = pendingSearch;
    }
}
