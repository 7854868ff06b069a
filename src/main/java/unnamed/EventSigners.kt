package unnamed

/**
 * Events signed by the external signer app for [pubkey]: the unsigned event's JSON (with its id)
 * goes to [signEvent], which gives back the signed event's JSON.
 */
class SignerAuthFlow(
    @JvmField val pubkey: String,
    private val signEvent: suspend (String) -> String,
) : Contract {
    override fun pubkey(): String = pubkey

    override suspend fun sign(createdAt: Long, kind: Int, tags: List<List<String>>, content: String): Entry {
        val id = EventUtil.computeId(pubkey, createdAt, kind, tags, content)
        val unsigned = Entry(id, pubkey, createdAt, kind, tags, content, "").toJson()
        unsigned.remove("sig")
        return EventUtil.parseEvent(signEvent(unsigned.toString()))
    }

    /** sign under the name its Java continuation resumes. */
    suspend fun execute(createdAt: Long, kind: Int, tags: List<List<String>>, content: String): Entry =
        sign(createdAt, kind, tags, content)
}

/** The client's own key pair: events are signed here with [privateKey]. */
class IoliteIdentity(@JvmField val privateKey: ByteArray) : Contract {
    /** Hex of the x-only public key. */
    @JvmField val pubkey: String = Secp256k1Holder.derivePublicKey(privateKey).joinToString("") { "%02x".format(it) }

    override fun pubkey(): String = pubkey

    override suspend fun sign(createdAt: Long, kind: Int, tags: List<List<String>>, content: String): Entry =
        EventUtil.signEvent(privateKey, createdAt, kind, tags, content)

    /** The public key under the name CleanupMigration reads. */
    @JvmField val c: String = pubkey
}
