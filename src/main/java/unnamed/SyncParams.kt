package unnamed

/**
 * What one catalog sync run gathers over all catalogs: the events imported, whether any download
 * carried an import batch, the bytes downloaded, and one "<catalog>: <reason>" line per catalog that failed.
 */
class SyncParams {
    @JvmField var eventCount: Int = 0
    @JvmField var hasBatch: Boolean = false
    @JvmField val errors: MutableList<String> = ArrayList()
    @JvmField var bytes: Long = 0
}
