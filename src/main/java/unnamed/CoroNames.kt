package unnamed

// Second names that the coroutine and flow Kotlin files (ProfileSyncFlows.kt, ContentSyncCoroutine.kt...)
// use for classes of the build.

/**
 * A relay filter in its defaults form (authors, kinds, tags, since, limit, and the mask of the fields
 * left null): mask 179 keeps kinds, tags and limit, 185 authors, kinds and limit, as the callers pass them.
 */
typealias FilterSpec = RelayFilter

/** The one-element set of content types that ContentSyncCoroutine's queries ask for. */
object ContentQueryTest {
    @JvmStatic
    fun <T> setOfOne(element: T): Set<T> = SetUtils2.setOf(element) as Set<T>
}
