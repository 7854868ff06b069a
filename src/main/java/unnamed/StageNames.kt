package unnamed

// The names StageContinuation.kt's stages read their values under, and those of the content queries that
// ContentSyncCoroutine.kt and SyncSource.kt build.

/** The app row the release stages read (id, version, name, label, metadata json, createdAt). */
typealias ProfileRequest = AppRelease

/** The app settings as the activity feed's stage reads them: the feed type can be picked only with social features on. */
typealias StatusHolder = SignerUiState

val SignerUiState.typeSelectable: Boolean get() = socialEnabled

val SignerUiState.selectedType: LoadType get() = activityFilter

/** The capture-free sort comparators by kind. */
typealias ListComparator = ScoreComparator

/** A catalog's title is its name. */
val CatalogInfo.title: String? get() = name

/** Stage 13's release entry under the app row's name: key, title, release time, app row. */
fun AppRelease(key: String, title: String?, createdAt: Long, app: AppRelease): ReleaseItem = ReleaseItem(key, title, createdAt, app)

/** The empty map that a query built from an empty key set emits (SourceLabel's catalogsFlow: EmptyHolder.INSTANCE). */
object EmptyEventHolder {
    @JvmField val INSTANCE: EmptyHolder = HolderBase.INSTANCE
}

/** A relay filter by its field names; the fields not given stay null. */
fun EventFilter(
    ids: List<*>? = null,
    authors: List<*>? = null,
    kinds: List<*>? = null,
    tags: Map<*, *>? = null,
    since: Long? = null,
    until: Long? = null,
    limit: Int? = null,
    search: String? = null,
): RelayFilter = RelayFilter(ids, authors, kinds, tags, since, until, limit, search)

/** The catalog filter of a key set, the other fields at their defaults (as SourceLabel's catalogsFlow builds it). */
fun AppFilter(authors: Collection<*>): AppFilter = AppFilter(authors, null, null, null, 0, 0, null, 0, null, null, 8190)

fun cpsSet(type: ContentType): Set<ContentType> = setOf(type)

/** The install entries by app id that stage 11 keeps while their downloads are active (as DownloadService lists them). */
typealias TrackedEntry = InstallProgress

object TrackedStates {
    @JvmField val relevant: Set<InstallState> = DownloadStatuses.ACTIVE
}

/** A signer session's value is its account key. */
val SignerSession.value: String get() = pubkey

/** The text of a profile that its mentions are read from: its about text. */
val Shape.content: String? get() = about

/** The app row's subtitle is its summary (stage 2). */
fun AppRelease.subtitle(): String? = summary

/** The app row's description is the metadata's "description" (stage 4); null when blank. */
fun AppRelease.description(): String? = json.optString("description").ifBlank { null }

/** The label shown when the app row has no label: the app id (stage 5). */
val AppRelease.defaultLabel: String? get() = fallbackLabel

/** What an app's zaps and comments are queried by (ContentSyncCoroutine cases 2 and 3): its addresses, the keys zapped and the tagged ids; stage 3 builds it (ReleaseFilters). */
open class TargetRefs(@JvmField val addresses: List<StringPair2>, @JvmField val pubkeys: Collection<String>, @JvmField val tagged: Collection<String>)

/** An app address's identifier (its d tag): the app id. */
val StringPair2.identifier: String get() = second

/** Stage 10's content of the settings; nothing builds stage 10. */
val SignerUiState.content: Any? get() = throw IllegalStateException("StatusHolder.content is reached by no file: nothing builds StageContinuation stage 10")
