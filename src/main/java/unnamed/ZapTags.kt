package unnamed

/** The tags of a zap request (NIP-57, kind 9734). */
object ZapTags {
    /**
     * The relays the receipt goes to, the amount in millisats, the recipient and, for a zap on an
     * app, the app's address ("32267:pubkey:identifier").
     */
    @JvmStatic
    fun buildTags(targetEvent: StringPair2?, recipientKey: String, amountMsat: Long, relays: Collection<*>): List<List<String>> =
        listOfNotNull(
            listOf("relays") + relays.map { it.toString() },
            listOf("amount", amountMsat.toString()),
            listOf("p", recipientKey),
            targetEvent?.let { listOf("a", it.toString()) },
        )
}
