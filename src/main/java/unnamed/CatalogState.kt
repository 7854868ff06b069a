package unnamed

/**
 * A catalog as the screens show it. The name serves three readers, each filling its own fields:
 * the catalog source row of the settings screen (id, title, address, relays), the catalog screen
 * (search query, releases (null before the first load), import candidates, error, last update
 * check, the "update all" prompt, the catalog sync's status; the updates screen shows it) and the
 * search results (apps by key, stacks, developers, their profiles by pubkey). The updates screen also reads its
 * ignored updates, the installs by app id, the labels of the apps updated while the user was away and the
 * installed apps that are up to date.
 */
data class CatalogState @JvmOverloads constructor(
    @JvmField val id: String = "",
    @JvmField val title: String? = null,
    @JvmField val address: String? = null,
    @JvmField val relays: java.util.ArrayList<String> = java.util.ArrayList(),
    @JvmField val query: String = "",
    @JvmField val releases: List<Any?>? = null,
    @JvmField val importCandidates: List<Any?> = emptyList(),
    @JvmField val error: String? = null,
    @JvmField val lastChecked: ChecksStatus,
    @JvmField val updateAll: SyncInfo,
    @JvmField val apps: Map<Any?, Any?> = emptyMap(),
    @JvmField val searchStacks: List<*> = emptyList<Any?>(),
    @JvmField val searchDevelopers: List<String> = emptyList(),
    @JvmField val infoMap: Map<String, Profile> = emptyMap(),
    @JvmField val status: SyncStatus = SyncStatus(),
    @JvmField val ignored: List<Any?> = emptyList(),
    @JvmField val installs: Map<String, InstallProgress> = emptyMap(),
    @JvmField val awayUpdated: List<String> = emptyList(),
    @JvmField val installed: List<Any?> = emptyList()
)
