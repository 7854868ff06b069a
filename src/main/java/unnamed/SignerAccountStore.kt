package unnamed

import android.content.Context
import android.content.SharedPreferences
import dev.welsalio.app.WelsalioApplication
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class SignerAccountStore(
    application: WelsalioApplication,
    private val prefs: PreferenceStore,
    private val signerClient: NostrSignerClient
) {
    private val sharedPrefs: SharedPreferences =
        application.applicationContext.getSharedPreferences("account", Context.MODE_PRIVATE)

    private val signerState = MutableStateFlow<SignerSession?>(null)
    val sessionState: StateFlow<SignerSession?> = signerState.asStateFlow()

    init {
        // A failed decrypt is logged and treated as no stored key, so the constructor never throws
        // and the store starts with no session.
        val storedPkey = try {
            prefs.getSecret("amber_pubkey")
        } catch (e: SecretDecryptException) {
            AppLogger.log(5, "SecretStore", e.message ?: "amber_pubkey", e)
            null
        }
        if (storedPkey != null) {
            // A stored key with no saved package falls back to this default package.
            val packageName = sharedPrefs.getString("signer_package", null)
                ?: "com.example.nostrsigner"
            signerState.value = SignerSession(storedPkey, packageName)
        }
    }

    val signerFlow: SignerAuthFlow?
        get() {
            // A new flow is built on each read from the current session; it is null while no
            // signer is saved.
            val session = signerState.value ?: return null
            return SignerAuthFlow(session.pubkey) {
                signWithSigner(
                    unsignedEvent = it,
                    pubkey = session.pubkey,
                    signerPackage = session.packageName
                )
            }
        }

    suspend fun saveSigner(): SignerSession {
        val (pubkey, packageName) = signerClient.requestSignerPair()

        // The session is published only after both values are written; apply() writes the package
        // asynchronously.
        prefs.putSecret("amber_pubkey", pubkey)
        sharedPrefs.edit().putString("signer_package", packageName).apply()

        return SignerSession(pubkey = pubkey, packageName = packageName).also {
            signerState.value = it
        }
    }

    /** Has the saved signer app sign [unsignedEvent] (NIP-55 sign_event) and gives back the signed event's JSON. */
    private suspend fun signWithSigner(unsignedEvent: String, pubkey: String, signerPackage: String): String =
        signerClient.requestSignerString("sign_event", unsignedEvent, pubkey, signerPackage, pubkey, "event")

    /** The signer client, read by Java as the store of signer apps (entries, all). */
    @JvmField val store: NostrSignerClient = signerClient

    /** The signer client as MainActivity links its result launcher to it (SignerStateEmitter). */
    @JvmField val signer: NostrSignerClient = signerClient

    /** The session state under the names Java reads it by. */
    @JvmField val flow: StateFlow<SignerSession?> = sessionState

    @JvmField val currentAccount: StateFlow<SignerSession?> = sessionState

    /** The signed-in account's signer flow (signerFlow) as Java calls it. */
    fun getSigner(): SignerAuthFlow? = signerFlow

    /** The signed-in account's signer, or null while no signer is saved. */
    fun signer(): Contract? = signerFlow

    /** Forgets the saved signer (its key and package), so no session is left. */
    @Suppress("RedundantSuspendModifier")
    suspend fun signOut() {
        prefs.prefs.edit().remove("amber_pubkey").commit()
        sharedPrefs.edit().remove("signer_package").apply()
        signerState.value = null
    }
}
