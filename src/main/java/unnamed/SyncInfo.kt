package unnamed

/** The "update all" prompt of the catalog screen: the update mode, how many updates wait, and whether the dialog shows. */
data class SyncInfo(
    @JvmField val mode: UpdateMode,
    @JvmField val pendingCount: Int = 0,
    @JvmField val showUpdateAllDialog: Boolean = false
)
