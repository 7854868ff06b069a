package unnamed

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import dev.welsalio.app.WelsalioApplication
import java.io.File
import java.security.MessageDigest
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import org.json.JSONObject

/**
 * The install manager's store, over the bodies the first commit holds for it: the APKs in the app's
 * download folders (WindowBounds), the download through WindowBounds.downloadFromUrls with its
 * progress into the manager's entry (CompositeLambda kind 10), the session commit
 * (InstallSessionJob kind 0), the clean-up after a failure (CleanupDownloadLambda) and the removal
 * of a package's files (SuspendDeleteLambda). Those bodies take the manager, which takes this store,
 * so [manager] is set once the manager is built (see [newInstallManager]).
 */
class ApkInstallStore(
    private val app: WelsalioApplication,
    /** What downloadFromUrls hands each DownloadTask as its certificate; no file shows its role. */
    private val certificate: CertificateInfo,
) : InstallStore {
    lateinit var manager: InstallManager

    /** The stored APKs, one per package (a finished one before a partial download). */
    override suspend fun withValues(block: (Map<String, Any?>) -> kotlin.Unit) {
        block(WindowBounds.loadApkCandidates(app).associateBy { it.packageId })
    }

    /**
     * Downloads the release's APK from its asset's mirrors in turn (the metadata's download_urls, else
     * download_url) into the partial folder under its file key (package and APK hash), where a former
     * attempt's bytes are resumed, reporting progress into the manager's entry (Downloading, QueryDispatcher 17);
     * once its hash is checked the entry is Verifying (18) while it moves to the apk folder and is read.
     */
    override suspend fun download(release: AppRelease): ApkInfo {
        val fileKey = WindowBounds.buildFileKey(release.appId, metadataValue(release, "apk_hash").orEmpty())
        val partial = File(WindowBounds.getDownloadDir(app, "partial"), "$fileKey.apk")
        val file = File(WindowBounds.getDownloadDir(app, "apk"), "$fileKey.apk")
        val urls = metadataValues(release, "download_urls").ifEmpty { listOfNotNull(metadataValue(release, "download_url")) }
        val client = app.network.redirectClients.client
        step(17, release.appId)
        WindowBounds.Instance.downloadFromUrls(client, urls, partial, fileKey, certificate, CompositeLambda(os2(), manager, release.appId))
        step(18, release.appId)
        if (!partial.renameTo(file)) throw java.io.IOException("cannot move ${partial.name} to ${file.parent}")
        return readApk(file)
    }

    override fun installed(appId: String): InstalledApp {
        val pm = app.packageManager
        val info = try {
            pm.getPackageInfo(appId, PackageManager.GET_SIGNING_CERTIFICATES)
        } catch (e: PackageManager.NameNotFoundException) {
            return InstalledApp(appId, null, null, emptySet())
        }
        val installer = if (Build.VERSION.SDK_INT >= 30) {
            pm.getInstallSourceInfo(appId).installingPackageName
        } else {
            @Suppress("DEPRECATION") pm.getInstallerPackageName(appId)
        }
        return InstalledApp(appId, info.longVersionCode, installer, signerHashes(info))
    }

    override suspend fun commit(file: File, appId: String, release: AppRelease, mode: InstallMode, downloadable: Boolean) {
        run(InstallSessionJob(manager, file, appId, release, mode, downloadable, null))
    }

    override suspend fun discard(appId: String, failure: Exception, release: AppRelease, signerBlocked: Boolean) {
        run(CleanupDownloadLambda(manager, appId, failure, release, signerBlocked, null))
    }

    override suspend fun clear(packageName: String) {
        run(SuspendDeleteLambda(manager, packageName, null, 0))
    }

    /** Moves the manager's entry to the step that QueryDispatcher [kind] copies in (17 Downloading, 18 Verifying). */
    @Suppress("UNCHECKED_CAST")
    private fun step(kind: Int, appId: String) = manager.updateState(QueryDispatcher(kind) as (InstallProgress) -> InstallProgress, appId)

    /** Reads the downloaded APK's package, version code and signing certificates. */
    private fun readApk(file: File): ApkInfo {
        val info = app.packageManager.getPackageArchiveInfo(file.path, PackageManager.GET_SIGNING_CERTIFICATES)
            ?: throw ApkException("${file.name} is not a readable APK")
        return ApkInfo(file, info.packageName, info.longVersionCode, signerHashes(info))
    }

    /** Runs one of the store's suspend bodies in the caller's coroutine. */
    private suspend fun run(body: Function2<*, *, *>): Any? {
        val scope = ContinuationOps.scopeOf(coroutineContext)
        @Suppress("UNCHECKED_CAST")
        val block = body as Function2<Any?, Any?, Any?>
        return suspendCoroutineUninterceptedOrReturn<Any?> { block.invoke(scope, Continuation.of(it)) }
    }

    private companion object {
        /** A text value of the release's metadata (the JSON the catalog writes), or null when blank. */
        fun metadataValue(release: AppRelease, key: String): String? = release.metadata
            ?.let { runCatching { JSONObject(it).optString(key) }.getOrNull() }
            ?.takeIf { it.isNotBlank() }

        /** The non-blank texts of a list in the release's metadata, each once, in order. */
        fun metadataValues(release: AppRelease, key: String): List<String> = release.metadata
            ?.let { runCatching { JSONObject(it).optJSONArray(key) }.getOrNull() }
            ?.let { list -> (0 until list.length()).map { list.optString(it) }.filter { it.isNotBlank() }.distinct() }
            .orEmpty()

        /** The SHA-256 of each signing certificate in lowercase hex, as the catalog writes them. */
        fun signerHashes(info: PackageInfo): Set<String> {
            val signing = info.signingInfo ?: return emptySet()
            val certs = if (signing.hasMultipleSigners()) signing.apkContentsSigners else signing.signingCertificateHistory
            return certs.orEmpty().mapTo(LinkedHashSet()) { cert ->
                MessageDigest.getInstance("SHA-256").digest(cert.toByteArray()).joinToString("") { "%02x".format(it) }
            }
        }
    }
}

/** The install manager over its APK store; the store's bodies get the manager once it is built. */
fun newInstallManager(
    app: WelsalioApplication,
    scope: CoroutineScopeProvider,
    certificate: CertificateInfo,
    notifications: Function1<Any?, Any?>,
): InstallManager {
    val store = ApkInstallStore(app, certificate)
    return InstallManager(app, scope, store, notifications).also { store.manager = it }
}
