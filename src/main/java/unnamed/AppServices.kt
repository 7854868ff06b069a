package unnamed

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.net.ConnectivityManager
import dev.welsalio.app.WelsalioApplication
import java.io.File
import kotlinx.coroutines.launch

// The services that WelsalioApplication.onCreate builds, from the constructors and callers of the first commit's classes.

/** The device's own Nostr key (prefs "secrets", "device_key"), made once at the first start. */
fun deviceIdentity(app: WelsalioApplication): IoliteIdentity {
    val secrets = PreferenceStore(app, 2)
    val stored = secrets.getSecret("device_key")
    if (stored != null) return IoliteIdentity(Hex.decode(stored))
    val key = Crypto.randomBytes(32)
    secrets.putSecret("device_key", key.joinToString("") { "%02x".format(it) })
    return IoliteIdentity(key)
}

/**
 * The catalog client over the local store (IoliteConfig.databaseName in the app's databases), with
 * the bundle download and the relay sockets on the network's route (catalogRoute); its background jobs (relay
 * traffic, relay reports, polling, the publish queue's sender) start with it.
 */
fun newCatalogClient(app: WelsalioApplication): CatalogClient {
    @Suppress("UNCHECKED_CAST")
    val config = IoliteConfig(
        CatalogDefaults.indexerRelays, CatalogDefaults.blankRelays, CatalogDefaults.watchRelays,
        (app.settings.stateFlow.value as SignerUiState).socialEnabled,
    ) { message, error -> AppLogger.writeLog(if (error == null) 4 else 5, "Iolite", message, error) }
    val path = app.getDatabasePath(config.databaseName)
    path.parentFile?.mkdirs()
    val db = SQLiteDatabase.openOrCreateDatabase(path, null)
    CatalogSchema.create(db)
    val store = CatalogStore(SqlConnection(db))
    val route = catalogRoute(app)
    val job = kotlinx.coroutines.SupervisorJob()
    val scope = kotlinx.coroutines.CoroutineScope(app.scope.coroutineContext + job)
    val bundles = ContentQuery(
        store, File(app.filesDir, "catalog"),
        config, null, CatalogLog(),
    )
    val identity = deviceIdentity(app)
    val pool = RelayPool({ url, listener -> (route.clientsFor(url).fetcher as FileDownloader).connect(url, listener) }, app.scope, object : RelayStorage {}, null)
    @Suppress("UNCHECKED_CAST")
    return CatalogClient(
        store, bundles, scope, job, path.path, route, pool, config, IoliteSigner(), identity,
        CatalogDefaults.discoveryRelays as Set<RelayUrl>, Clock { System.currentTimeMillis() },
    ).also { it.startBackgroundJobs() }
}

/** The catalog sync over the client: its catalogs from the store, enabled (no setting turns it off), its channel the relay traffic, online when the device has a network. */
fun newCatalogSync(app: WelsalioApplication): CatalogSync2 {
    val client = app.iolite
    val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    return CatalogSync2(
        client, app.scope, app.settings.stateFlow as kotlinx.coroutines.flow.Flow<Any>,
        KeyValueStore { client.store.allCatalogs() }, Source2(2, null), Function0 { true },
        object : EventChannelSource {
            // The network (Tor or direct) is awaited, at most 90 s (AppStartupTask kind 0), before the traffic goes on.
            override suspend fun connect() {
                AppStartupTask(app, 0)()
                client.setTrafficEnabled(true)
            }
        }, null,
        Function0 { connectivity.activeNetwork != null }, Function0 { client.setTrafficEnabled(false); Unit.INSTANCE },
        PreferenceStore(app, 1),
    )
}

/**
 * The catalog gate before the first sync, from the sync's status: finding the catalog (Pending) until
 * the sync runs, syncing (LoggedIn), the failed check (Locked) when a sync ended with an error, and
 * open (Unauthenticated) once the store holds a catalog.
 */
fun catalogGate(app: WelsalioApplication): JobFlow {
    val sync = app.catalogSync
    val client = app.iolite
    fun gateOf(status: SyncStatus): AuthState = when {
        !client.isStoreEmpty() -> Unauthenticated.INSTANCE
        status.running -> if (status.statusLabel == ConnectionState.Connecting) Pending.INSTANCE else LoggedIn.INSTANCE
        status.lastError != null -> Locked.INSTANCE
        else -> Pending.INSTANCE
    }
    val gate = CoroutineHelpers.f(gateOf(sync.syncStateView.value))
    // Once open (the store holds a catalog, or the user continued with the bundled one) the gate stays open.
    app.scope.launch { sync.syncStateView.collect { if (gate.value !== Unauthenticated.INSTANCE) gate.set(gateOf(it)) } }
    return JobFlow(gate, null)
}

/** The installer over the app's APK store (InstallManager reads nothing from its notifications function). */
fun newInstallManager(app: WelsalioApplication): InstallManager =
    newInstallManager(app, app.scope, CertificateInfo(0), Function1 { null })

/**
 * The catalog client's route (the first commit's RoutingDispatcher): the direct client, or while Tor
 * is on Tor's client once it is ready (the settings' mode and Tor's status are read at each call);
 * a call refuses (FallbackRefusedException) rather than going out directly.
 */
fun catalogRoute(app: WelsalioApplication): RoutingDispatcher {
    val tor = app.network
    val direct = tor.directClients.http as FileDownloader
    var torRoute: RouteClients? = null
    return RoutingDispatcher(
        Function0 { TorSettings(tor.torStateFlow.value.active) },
        Function0 { ServiceState.valueOf(tor.networkStatusFlow.value.name) },
        RouteClients(direct, direct.client, null),
        Function0 {
            val client = tor.torHttpClient()
            // One downloader per bootstrap's client, made on its first use.
            if (client != null && torRoute?.interceptor !== client) torRoute = RouteClients(FileDownloader(client), client, null)
            torRoute.takeIf { client != null }
        },
    )
}
