package unnamed

// Names that the flow files of the search and sync steps (ProfileSyncFlows.kt, ContentSyncCoroutine.kt...)
// read, over classes of the build.

/**
 * The profile search's mapper (ProfileSyncFlows mode 5, kind 12, over the store it is handed): the keys of
 * the stored profiles whose name holds [text], ignoring case, as the search state lists them.
 */
@Suppress("UNUSED_PARAMETER")
fun TextMatcher(text: String, kind: Int): Function1<Any?, Any?> = Function1 { store ->
    (store as CatalogStore).read(Function1<SqlConnection, Any?> { connection ->
        val keys = ArrayList<String>()
        connection.prepare("SELECT pubkey, name FROM profiles WHERE name IS NOT NULL ORDER BY updated_at DESC").use { statement ->
            while (statement.step()) {
                if (statement.getText(1).contains(text, ignoreCase = true)) keys.add(Encoding.encode(statement.getBlob(0)))
            }
        }
        keys
    })
}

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
