package unnamed

// Second names that the coroutine and flow Kotlin files give classes that are still pending; they come in
// with those classes.

/**
 * The kinded flow of SuspendCallDispatcher.kt: kind 2 emits its source once (the empty results of
 * ProfileSyncFlows and ContentSyncCoroutine, as SourceLabel's catalogsFlow), kind 5 runs its source
 * block with the collector.
 */
typealias SimpleFlow = SuspendCallDispatcher

/** ContentSyncCoroutine's name of the same flows (kinds 0, 2 and 5). */
fun DispatchSuspendLambda(kind: Int, source: Any?): SuspendCallDispatcher = SuspendCallDispatcher(kind, source)

/** SuspendCallDispatcher's kind-11 collector (START on the first subscriber) is DispatchingSuspendLambda. */
fun ValueCollector(caseIndex: Int, first: Any?, second: Any?, marker: Boolean): DispatchingSuspendLambda =
    DispatchingSuspendLambda(caseIndex, first, second, marker)

/** RequestRetryLambda's name of the scroll lambda that ResumableCallContinuation.kt defines. */
typealias ResumableCallContinuation = ScrollActionLambda

/** The content query (parts, types, ids, tagged, extra, mapper) that SourceLabel builds as ContentQuery. */
typealias TaggedHolderTest = ContentQuery
