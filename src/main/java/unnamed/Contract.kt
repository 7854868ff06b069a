package unnamed

/**
 * Signs Nostr events for one pubkey: the client's own identity or the external signer app. The
 * catalog client publishes through it (sendRequest) and asks DVMs with it.
 */
interface Contract {
    fun pubkey(): String

    /** The signed event of [kind] with [tags] and [content], created at [createdAt] (seconds). */
    suspend fun sign(createdAt: Long, kind: Int, tags: List<List<String>>, content: String): Entry
}
