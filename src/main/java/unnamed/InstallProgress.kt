package unnamed

/**
 * Where one app's download and install stands: its app id, version and label, the stage it is in
 * (read also as stage and state), the bytes downloaded and the total when known, the failure
 * message, whether it was committed silently and whether the failure needs a reinstall. The
 * download notification reads it as a [DownloadItem], the Java workers as an [InstallTask].
 */
data class InstallProgress @JvmOverloads constructor(
    @JvmField val appId: String,
    @JvmField val version: String? = null,
    @JvmField val label: String = "",
    @JvmField val phase: InstallState,
    @JvmField val downloaded: Long = 0L,
    @JvmField val total: Long? = null,
    @JvmField val silent: Boolean = false,
    @JvmField val message: String? = null,
    @JvmField val reinstall: Boolean = false,
) : InstallTask(appId, version, label, phase, downloaded, total) {
    /** The first seven fields by position, as MultiStepSuspendBlock builds it; an unset label is empty. */
    constructor(appId: String, version: String?, label: String?, phase: InstallState, downloaded: Long, total: Long?,
        silent: Boolean, defaults: Int) : this(appId, version, label ?: "", phase, downloaded, total, silent)

    @JvmField
    val stage: InstallState = phase

    @JvmField
    val state: InstallState = phase

    /** Still running or waiting for the user's confirmation, so it can be cancelled. */
    val isInProgress: Boolean
        get() = when (phase) {
            InstallState.Queued, InstallState.Downloading, InstallState.Verifying, InstallState.Installing,
            InstallState.Confirm -> true
            else -> false
        }

    fun needsAction(): Boolean = isInProgress

    /** The names the catalog's update button reads: reinstall, downloaded and total. */
    @JvmField
    val canReinstall: Boolean = reinstall

    @JvmField
    val downloadedBytes: Long = downloaded

    @JvmField
    val totalBytes: Long? = total
}
