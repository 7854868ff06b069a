package unnamed

/**
 * Signs Nostr events for one pubkey: the client's own identity or the external signer app. The
 * catalog client publishes through it (sendRequest) and asks DVMs with it. Store queries' mappers get
 * the client's identity as their QueryScope.
 */
interface Contract : QueryScope {
    fun pubkey(): String

    /** The signed event of [kind] with [tags] and [content], created at [createdAt] (seconds). */
    suspend fun sign(createdAt: Long, kind: Int, tags: List<List<String>>, content: String): Entry
}
