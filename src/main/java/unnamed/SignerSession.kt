package unnamed

/** The saved remote signer: the user's public key and the signer app's package. */
data class SignerSession(@JvmField val pubkey: String, @JvmField val packageName: String) : AccountInfo(pubkey, pubkey) {
    /** Other name of packageName, shown as "signed in with". */
    @JvmField
    val signerName: String = packageName

    /** Other name of pubkey: the key the account's queries and downloads are kept under. */
    @JvmField
    val accountKey: String = pubkey

    /**
     * What ActionDispatcher kind 24 (a wallet disconnect; nothing builds it) reads from its settings'
     * session under this class's name: the wallet's preference store and state flow. Unset here.
     */
    @JvmField
    val preferences: Any? = null

    @JvmField
    val signerState: Any? = null
}
