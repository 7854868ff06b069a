package unnamed

// Second names that the catalog, install and signer Kotlin files use, joined to the classes that hold them.
typealias SecretDecryptException = SecretUnreadableException
typealias ErrorSeverity = Severity
typealias RequestFilter = RelayFilter

/** The named-argument form of a REQ filter that the Kotlin files build; fields not given stay null. */
fun RequestFilter(
    ids: List<String>? = null,
    authors: List<String>? = null,
    kinds: List<Int>? = null,
    tags: Map<String, List<String>>? = null,
    since: Long? = null,
    until: Long? = null,
    limit: Int? = null,
    search: String? = null,
): RelayFilter = RelayFilter(ids, authors, kinds, tags, since, until, limit, search)

// The catalog client's names for the bundle download's listener, result and source.
typealias ProgressListener = PlaybackListener
typealias DownloadResult = CatalogSyncResult
typealias BundleSource = Source2

/** The import a download ran; null when the catalog was already up to date. */
val CatalogSyncResult.result: CatalogImportResult? get() = imported

/** The catalog sync's name of the same import (its skipped lines are logged). */
val CatalogSyncResult.batch: CatalogImportResult? get() = imported

/** A catalog row's id as the catalog sync names it. */
val CatalogInfo.eventId: Long get() = id

/** The hex key of the catalog's publisher, as the catalog sync compares it with the configured catalog. */
val CatalogInfo.rawEvent: String? get() = manifestPubkey

/** The publisher key of a catalog request. */
val CatalogRequest.address: String get() = pubkey

// The install manager's names for the toast flow and a toast.
typealias UiMessages = LogTag

/** Posts [value] without suspending; the flow drops its oldest value when full. */
fun SharedTrigger.post(value: Any?) {
    tryEmit(value)
}

/** A toast with [text], its [severity] and an action under [actionLabel]. */
fun InstallNotification(text: String, severity: Severity, actionLabel: String?, onAction: () -> Any?): ToastState =
    ToastState(text, severity, actionLabel, Function0<Any?> { onAction() }, false)

/** The release's app label, as the install manager shows it. */
val AppRelease.label: String? get() = name
typealias SilentInstall = AutoStrategy

/** The tags an app list event is written with (d, name, description, a, f); other stored tags are carried over. */
val knownAppSetTags: Set<String> = setOf("d", "name", "description", "a", "f")

/** The entries a catalog download imported (none when the catalog was already up to date). */
val CatalogSyncResult.eventCount: Int get() = imported?.entryCount?.toInt() ?: 0
