package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The packages installed on this device with their version codes (the application's `statusStore`,
 * also its `appStore()`): the start job pairs [status] with the installs to leave out of a batch what
 * is already installed, and MainActivity provides them to the screens as the installed versions
 * ([appEntries]) and the packages that this app installed and so updates ([packageEntries]).
 * It is read again whenever a package is added, replaced or removed.
 */
class StatusStore(context: Context) {
    private val packageManager = context.packageManager
    private val ownPackage = context.packageName
    private val state = MutableStateFlow(emptyList<HashEntry>())
    @JvmField val status: StateFlow<List<HashEntry>> = state
    @JvmField val appEntries: StateFlow<List<HashEntry>> = state
    private val updatable = MutableStateFlow(emptyList<PackageEntry>())

    /** The installed packages whose installer is this app: key, package info, installer, version code. */
    @JvmField val packageEntries: StateFlow<List<PackageEntry>> = updatable

    init {
        read()
        val filter = IntentFilter().apply {
            addAction(Intent.ACTION_PACKAGE_ADDED)
            addAction(Intent.ACTION_PACKAGE_REPLACED)
            addAction(Intent.ACTION_PACKAGE_REMOVED)
            addDataScheme("package")
        }
        context.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                read()
            }
        }, filter)
    }

    /** Reads the installed packages once into both views. */
    private fun read() {
        val installed = packageManager.getInstalledPackages(0)
        state.value = installed.map { HashEntry(it.packageName, it.longVersionCode) }
        updatable.value = installed.mapNotNull { info ->
            val installer = try {
                if (Build.VERSION.SDK_INT >= 30) {
                    packageManager.getInstallSourceInfo(info.packageName).installingPackageName
                } else {
                    @Suppress("DEPRECATION") packageManager.getInstallerPackageName(info.packageName)
                }
            } catch (e: PackageManager.NameNotFoundException) {
                null
            }
            if (installer == ownPackage) PackageEntry(info.packageName, info, installer, info.longVersionCode) else null
        }
    }
}
