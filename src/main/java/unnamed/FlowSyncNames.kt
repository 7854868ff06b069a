package unnamed

// Names that the flow files of the search and sync steps (ProfileSyncFlows.kt, ContentSyncCoroutine.kt...)
// read, over classes of the build.

/** The profile search's mapper (ProfileSyncFlows mode 5, kind 12): StringMapper, R8's lambda class of one string and a kind. */
fun TextMatcher(text: String, kind: Int): StringMapper = StringMapper(text, kind)

/**
 * The other lambdas of one string and a kind under the names FlowPipelineContinuation.kt and ContentSyncCoroutine.kt
 * build them by (as CatalogKeyLookup is kind 17): kind 15 reads a key's refresh mark, kind 11 one key's stored profile.
 * No file holds those two kinds' bodies.
 */
typealias StoreReadLambda = StringMapper
typealias GateKey = StringMapper

/** The query options with every part at its default (the feed's, as the stacks query builds them with a full defaults mask). */
object DefaultOptions {
    @JvmField val standard = QueryOptions()
}

/** The feed page's request (ProfileSyncFlows mode 6) handed on with its page size and row limit: (count, max, page). */
fun CountedFlow(upstream: kotlinx.coroutines.flow.Flow<Any?>, count: Int, max: Int): kotlinx.coroutines.flow.Flow<Any?> =
    kotlinx.coroutines.flow.flow { upstream.collect { emit(Triple(count, max, it)) } }

/**
 * The first value of the stacks' app map (ProfileSyncFlows mode 4, kind 8): null, no map yet, so the home state
 * shows the stacks unfiltered until the store answers.
 */
@Suppress("UNUSED_PARAMETER")
fun SeedValue(arity: Int, completion: Continuation?, kind: Int): suspend (kotlinx.coroutines.flow.FlowCollector<Any?>) -> kotlin.Unit {
    require(kind == 8) { "SeedValue kind $kind" }
    return { it.emit(null) }
}

/** ContentSyncCoroutine's name of R8's map operators of one flow and a kind (kinds 0, 1 and 8 there; no file holds those kinds). */
typealias MappedFlowState = MappedFlow

/** ContentSyncCoroutine's names of the two-flow combine (case 6: a user's stacks with the signer state) and its pairing step (kind 2). */
typealias CatchingFlowState = CombinedFlow

fun RetryPolicy(arity: Int, completion: Continuation?, kind: Int): PairTransform = PairTransform(arity, completion, kind)

/**
 * What FlowOperator kind 4 keeps by the map's keys: stacks, each kept when one of its app ids is a key (as the
 * home state's builder filters stacks by the apps map).
 */
typealias App = StackRecord

@Suppress("UNCHECKED_CAST")
fun StackRecord.identifiers(): List<String> = getAppIds() as List<String>

/** A relay filter by the authors and kinds it names (the relay-list fetch's filters), the other fields null. */
fun RelayFilter(authors: List<*>, kinds: List<*>): RelayFilter = EventFilter(authors = authors, kinds = kinds)

/** How long the relay-list fetch waits for its relays: the config's relay list timeout. */
val IoliteConfig.fetchOptions: kotlin.time.Duration get() = packedDuration(relayListTimeout)

/** How long a fetched relay list stays fresh (FlowPipelineContinuation's settings.refreshInterval): the config's relay list cache time, packed. */
val IoliteConfig.relayListCacheTime: Long get() = relayListCacheFor

/** FlowOperator kind 1's pair of states that its stored predicate reads. */
class FlowPair(@JvmField val primary: State, @JvmField val secondary: State)

fun State.read(): Any? = value
