package unnamed

/**
 * The app's settings as one value: background update interval, whether it may run on any network,
 * the network mode, bug reports, catalog sync interval, the activity feed filter and social
 * features. Equal settings are not published again.
 */
data class InstallSettings(
    val autoUpdatePolicy: UpdateInterval,
    val anyNetwork: Boolean,
    val networkMode: NetworkMode,
    val bugReports: Boolean,
    val catalogSyncInterval: SyncInterval,
    val activityFilter: LoadType,
    val social: Boolean,
)
