package unnamed

/**
 * The catalog sync's status: whether a sync runs, its connection phase, events received of total
 * (-1 while unknown), when the last full sync ended and the newest event it stored, how many events
 * it imported and whether nothing came, the last error, and whether the bundled catalog is still
 * pending (a local reset is then offered and the app is catching up on it).
 */
data class SyncStatus(
    @JvmField val running: Boolean = false,
    @JvmField val statusLabel: ConnectionState = ConnectionState.Idle,
    @JvmField val received: Long = 0L,
    @JvmField val total: Long = -1L,
    @JvmField val lastSyncAt: Long? = null,
    @JvmField val newestEventAt: Long? = null,
    @JvmField val importedCount: Int = 0,
    @JvmField val nothingReceived: Boolean = false,
    @JvmField val lastError: String? = null,
    @JvmField val isLocalResetAvailable: Boolean = false
) {
    /** The names the Java readers use. */
    @JvmField val syncing: Boolean = running
    @JvmField val phase: ConnectionState = statusLabel
    @JvmField val catchingUp: Boolean = isLocalResetAvailable
    @JvmField val error: String? = lastError

    companion object {
        /**
         * copy as Java callers pass it: a value replaces its field only when the field's bit in
         * mask is clear (bits 0 running, 1 statusLabel, 2 received, 3 total, 8 lastError, 9
         * isLocalResetAvailable); the other fields are kept.
         */
        @JvmStatic
        @JvmName("copy\$default")
        fun copyDefault(
            status: SyncStatus, running: Boolean, statusLabel: ConnectionState?, received: Long, total: Long,
            lastError: String?, isLocalResetAvailable: Boolean, mask: Int
        ): SyncStatus = status.copy(
            running = if (mask and 1 != 0) status.running else running,
            statusLabel = if (mask and 2 != 0) status.statusLabel else statusLabel!!,
            received = if (mask and 4 != 0) status.received else received,
            total = if (mask and 8 != 0) status.total else total,
            lastError = if (mask and 0x100 != 0) status.lastError else lastError,
            isLocalResetAvailable = if (mask and 0x200 != 0) status.isLocalResetAvailable else isLocalResetAvailable
        )
    }
}
