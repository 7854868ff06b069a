package unnamed

import dev.welsalio.app.R
import dev.welsalio.app.WelsalioApplication

/**
 * The device key's backup with the signed-in account: the key (hex) encrypted by the account's signer to the account
 * itself (NIP-44), kept on the relays as the account's kind 30078 event [D], signed by the signer; restoring reads the
 * newest one back and has the signer decrypt it.
 */
class KeyBackup(private val app: WelsalioApplication) {
    private val account get() = app.getAccount()

    private fun session(): SignerSession = account.sessionState.value
        ?: throw SignerException(app.getString(R.string.key_sign_in_to_back_up))

    /** The signer's NIP-44 [type] (nip44_encrypt, nip44_decrypt) of [text], the account being the peer. */
    private suspend fun nip44(type: String, text: String): String = session().let {
        account.signer.requestSignerString(type, text, it.pubkey, it.packageName, it.pubkey, "result")
    }

    /** The account's newest backup event on the default relays, or null when they hold none. */
    suspend fun find(): Entry? {
        val pubkey = session().pubkey
        val client = app.iolite
        val filter = RequestFilter(authors = listOf(pubkey), kinds = listOf(30078), tags = mapOf("d" to listOf(D)), limit = 1)
        return client.queryRelays(listOf(filter), client.defaultRelays, client.config.queryTimeout)
            .filter { it.pubkey == pubkey && it.kind == 30078 }.maxByOrNull { it.createdAt }
    }

    /** Backs up [key]: encrypted by the signer, signed by it and queued for the default relays. */
    suspend fun backUp(key: String): Entry =
        app.iolite.sendRequest(30078, listOf(listOf("d", D)), nip44("nip44_encrypt", key), account.signerFlow!!)

    /** The backed-up key as the signer decrypts it; null when no backup is found. */
    suspend fun restore(): String? = find()?.let { nip44("nip44_decrypt", it.content) }

    companion object {
        const val D = "welsalio-key-backup"
    }
}
