package unnamed;

import java.util.List;
import java.util.Map;

/**
 * The My Apps screen: install jobs by app id, the apps that can be installed, profiles by author,
 * apps to uninstall, the search query and a search still waiting to run (null when none); the
 * updates of installed apps and those still pending (releases), the screen's sections and the install queue;
 * its store part (the sections that StoreSectionRenderer lays out) is the StoreState it extends.
 */
public final class MyAppsState extends StoreState {
    public final Map installJobs;
    public final List installableApps;
    public final Map infoMap;
    public final List uninstallEntries;
    public final String query;
    public final String pendingSearch;
    public final List updates, pendingUpdates, sections, queue;

    public MyAppsState(StoreState store, Map installJobs, List installableApps, Map infoMap, List uninstallEntries, String query,
            String pendingSearch, List updates, List pendingUpdates, List sections, List queue) {
        super(store.ready, store.searchResults, store.updates, store.manualUpdates, store.awayUpdated, store.installing,
                store.installed, store.ignored, store.other, store.storeApps, store.installerLabels, store.epochs, store.installProgress);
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
