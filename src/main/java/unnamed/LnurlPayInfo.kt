package unnamed

/**
 * A lightning address's LNURL pay endpoint: the amounts it accepts (millisats, both inclusive),
 * the callback that hands out invoices, and the pubkey that signs its zap receipts (null when it
 * gave none of 64 characters).
 */
data class LnurlPayInfo(
    @JvmField val minSendable: Long,
    @JvmField val maxSendable: Long,
    @JvmField val callback: String,
    @JvmField val nostrPubkey: String?,
)
