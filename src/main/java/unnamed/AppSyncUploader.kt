/*
 * Builds an app query and streams its results into the caller's flow. If the package name yields a
 * repository key, it queries by ids and host name and stops. Otherwise it loads the package's
 * signature bytes, folds the wanted service types into two bit masks, and queries by package,
 * signatures and masks.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.withContext

internal class AppSyncUploader(
    private val packageName: String,
    private val holder: AppContextHolder,
    private val ids: Set<String>,
    private val wantedTypes: Set<ServiceType>,
) {
    /**
     * Written as an extension on the collector so that emitAll forwards results into the caller's
     * flow; at most one query runs per call.
     */
    suspend fun FlowCollector<Any?>.upload() {
        val application = holder.application

        val hostName = RepoUrls.toRepoKey(packageName)
        // A non-null key short-circuits, so no signatures are loaded and no masks are built.
        if (hostName != null) {
            val filter =
                AppFilter(ids = ids, hostNames = hostName)
            emitAll(QueryResultFlow(application.iolite.query(filter), 0))
            return
        }

        // Wanted service types, in the enum's declaration order
        val selectedTypes = ServiceType.entries.filter { it in wantedTypes }

        // Bit mask of the selected service types
        val selectedFlags =
            selectedTypes.fold(0) { acc, type ->
                acc or
                    // Example: Email and GoogleServices give 1 or 4 = 5; Firebase adds nothing.
                    when (type) {
                        ServiceType.Email -> 1
                        ServiceType.Firebase -> 0
                        ServiceType.GoogleServices -> 4
                    }
            }

        // Loading runs on the IO dispatcher, off the caller's context.
        val localSignatures =
            withContext(Dispatchers.IO) { loadSignatureBytes(holder, packageName) }

        // Only Google services set a flag here
        val requiredLocalFlags =
            selectedTypes.fold(0) { acc, type ->
                acc or
                    when (type) {
                        ServiceType.GoogleServices -> 2

                        else -> 0
                    }
            }

        val filter =
            AppFilter(
                ids = ids,
                androidPackageName = packageName,
                androidSignatures = localSignatures,
                androidServices = selectedFlags,
                androidServicesLocalRequire = requiredLocalFlags,
                androidTargetSdk = selectedFlags,
            )

        val firstParts = application.iolite.query(filter)

        // Results are forwarded together with the selected types, kept in enum order.
        emitAll(ServiceTypeFlow(firstParts, selectedTypes, 3))
    }
}
