package unnamed

/**
 * The settings screen's catalog sync line: whether a sync runs, when the last one ended, its
 * transfer size and duration (null while not recorded), whether the source answered that nothing
 * changed (not modified), and the last error.
 */
data class CatalogSyncState(
    @JvmField val syncing: Boolean = false,
    @JvmField val lastSyncAt: Long? = null,
    @JvmField val lastSyncBytes: Long? = null,
    @JvmField val lastSyncDurationMs: Long? = null,
    @JvmField val notModified: Boolean = false,
    @JvmField val error: String? = null
)
