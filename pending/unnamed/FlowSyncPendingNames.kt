package unnamed

import kotlinx.coroutines.flow.Flow

// Names that the flow files of the search and sync steps (ProfileSyncFlows.kt, ContentSyncCoroutine.kt...)
// read over classes still pending; they come in with those classes.

/** The content queries of one value: the profile of one key (ContentSyncCoroutine case 1), as case 4 asks for a key set. */
object SingleQueries {
    @JvmStatic
    fun forValue(pubkey: String): ContentQuery {
        val keys = listOf(pubkey)
        return ContentQuery(listOf(RelayFilter(keys, listOf(0), null, null, null, 249)), setOf(ContentType.Profiles), keys,
            EmptyList.INSTANCE, EmptyEventHolder.INSTANCE, ListMapper(3, keys))
    }
}

/** The stored stacks of [authors] newest first (rows as QueryDispatcher 23 reads them), at most [limit] when given. */
private fun stacksOf(connection: SqlConnection, authors: Collection<*>, limit: Int?): List<*> {
    if (authors.isEmpty()) return emptyList<Any?>()
    val sql = "SELECT pubkey, identifier, event_id, name, description, public_apps, updated_at FROM stacks WHERE pubkey IN (" +
        authors.joinToString(",") { "?" } + ") ORDER BY updated_at DESC" + (if (limit != null) " LIMIT $limit" else "")
    return connection.prepare(sql).use { statement ->
        authors.forEachIndexed { i, author -> statement.bindBlob(Hex.decode(author as String), i + 1) }
        ResultUtils.mapRows(statement, QueryDispatcher(23))
    }
}

/**
 * The stacks query's mapper (ProfileSyncFlows mode 3, over the transaction the request hands it): the
 * stored stacks of [authors], newest first, at most [limit], as a page (ProjectedFlow 0 reads its value).
 */
class LimitPolicy(@JvmField val authors: List<*>, @JvmField val limit: Int, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(db: Any?, account: Any?): Any? = PageList(6, stacksOf((db as Database).connection, authors, limit))
}

/**
 * The stack search's mapper (ProfileSyncFlows mode 5, kind 22, over the store it is handed): the stacks of
 * the [authors] shown (the catalog keys) whose name or description holds [text], ignoring case.
 */
@Suppress("UNUSED_PARAMETER")
fun EventMatcher(authors: List<*>, text: String, kind: Int): Function1<Any?, Any?> = Function1 { store ->
    (store as CatalogStore).read(Function1<SqlConnection, Any?> { connection ->
        stacksOf(connection, authors, null).filter { stack ->
            val record = stack as StackRecord
            record.name?.contains(text, ignoreCase = true) == true || record.description.contains(text, ignoreCase = true)
        }
    })
}

/**
 * A content query under query options: their relays (the client's default relays when none are given),
 * gated by the traffic flag, with no cache expiry.
 */
fun CatalogClient.subscribe(query: ContentQuery, options: QueryOptions): Flow<Any?> =
    request(query, RelayQueryConfig((options.relays as Set<*>?) ?: defaultRelays, QueryPolicy(), null, false, null))
