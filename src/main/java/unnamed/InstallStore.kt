package unnamed

import java.io.File

/**
 * Where the install manager keeps and moves one app's APK: the stored entries by package, the
 * download of a release, the installed state of a package, the commit into a package installer
 * session, the clean-up after a failure and the removal of what is stored for a package.
 */
interface InstallStore {
    /** Hands [block] every stored entry, keyed by package name. */
    suspend fun withValues(block: (Map<String, Any?>) -> kotlin.Unit)

    /** Downloads the release's APK and reads it. */
    suspend fun download(release: AppRelease): ApkInfo

    /** The package as this device has it installed (versionCode null when it is not installed). */
    fun installed(appId: String): InstalledApp

    /** Writes [file] into an install session for [appId] in [mode] and commits it. */
    suspend fun commit(file: File, appId: String, release: AppRelease, mode: InstallMode, downloadable: Boolean)

    /** Cleans up after a failed download or install; [signerBlocked] keeps the package's status. */
    suspend fun discard(appId: String, failure: Exception, release: AppRelease, signerBlocked: Boolean)

    /** Removes what is stored for [packageName]. */
    suspend fun clear(packageName: String)
}

/**
 * A package as installed on this device: its installed version code (null when it is not
 * installed), the package that installed it and the SHA-256 hashes of its signing certificates.
 */
data class InstalledApp(
    @JvmField val packageName: String,
    @JvmField val versionCode: Long?,
    @JvmField val installer: String?,
    @JvmField val signers: Set<String>,
)

/** A downloaded APK as read from the file: its package, version code and signing certificate hashes. */
data class ApkInfo(
    @JvmField val file: File,
    @JvmField val packageName: String,
    @JvmField val versionCode: Long,
    @JvmField val signers: Set<String>,
)

/** The release's signing certificate hashes, the current one first. */
val AppRelease.signers: List<String> get() = certificateHashes()

/**
 * How [apk], downloaded for release [appId] ([label], [versionCode], signed by one of [signers]),
 * is installed over [installed] on a device of API [sdkInt]. An APK of another package or not
 * signed by the release is an [ApkException]; a device below [minSdk], an installed app signed by
 * none of the APK's certificates, or a release older than the installed one is refused
 * ([InstallBlockedException]). Otherwise a new app is a [FreshInstall], an update of an app that
 * this app ([ownPackage]) installed is silent, and one that another installer installed is taken over.
 */
fun resolveInstallMode(
    sdkInt: Int,
    ownPackage: String,
    appId: String,
    installed: InstalledApp,
    signers: Collection<String>,
    label: String?,
    versionCode: Long,
    minSdk: Int,
    apk: ApkInfo,
): InstallMode {
    val name = label ?: appId
    if (apk.packageName != appId) throw ApkException("$name: the APK is ${apk.packageName}, not $appId")
    if (signers.isNotEmpty() && apk.signers.none { it in signers }) {
        throw ApkException("$name: the APK is not signed with the release's certificate")
    }
    if (sdkInt < minSdk) throw InstallBlockedException(BlockedPhase.Platform, "$name needs API $minSdk")
    val installedVersion = installed.versionCode ?: return FreshInstall.INSTANCE
    if (installed.signers.none { it in apk.signers }) {
        throw InstallBlockedException(BlockedPhase.Signer, "$name is signed by another key than the installed app")
    }
    if (versionCode < installedVersion) {
        throw InstallBlockedException(BlockedPhase.Downgrade, "$name $versionCode is older than the installed $installedVersion")
    }
    return if (installed.installer == ownPackage) SilentInstall() else TakeoverInstall.INSTANCE
}

/** The install manager's downloads as DownloadService reads them: [items] are the entries by app id. */
class DownloadEntries(@JvmField val items: kotlinx.coroutines.flow.StateFlow<Map<String, InstallProgress>>)
