package unnamed

// The names StageContinuation.kt's stages read their values under.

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
