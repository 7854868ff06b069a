package unnamed;

import java.util.List;
import java.util.Map;

/**
 * The My Apps screen: install jobs by app id, the apps that can be installed, profiles by author,
 * apps to uninstall, the search query and a search still waiting to run (null when none); the
 * updates of installed apps and those still pending (releases), the screen's sections and the install queue.
 */
public final class MyAppsState {
    public final Map installJobs;
    public final List installableApps;
    public final Map infoMap;
    public final List uninstallEntries;
    public final String query;
    public final String pendingSearch;
    public final List updates, pendingUpdates, sections, queue;

    public MyAppsState(Map installJobs, List installableApps, Map infoMap, List uninstallEntries, String query,
            String pendingSearch, List updates, List pendingUpdates, List sections, List queue) {
        this.installJobs = installJobs;
        this.installableApps = installableApps;
        this.infoMap = infoMap;
        this.uninstallEntries = uninstallEntries;
        this.query = query;
        this.pendingSearch = pendingSearch;
        this.updates = updates;
        this.pendingUpdates = pendingUpdates;
        this.sections = sections;
        this.queue = queue;
    }
}
