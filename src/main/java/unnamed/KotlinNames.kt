package unnamed

// Second names that only the Kotlin files use, joined to the classes that hold them.
typealias RelayUrl = CatalogNameKey
typealias BinaryFunction = Function2<Any?, Any?, Any?>
typealias UnaryFunction = Function1<Any?, Any?>
typealias Callback0 = Function0<Any?>
typealias Callback2 = Function2<Any?, Any?, Any?>
typealias Modifier2 = Modifier
typealias UiModifier = Modifier
typealias UnitValue = Unit
typealias InstallPhase = InstallState
typealias ApplicationScope = CoroutineScopeProvider
typealias ScopeProvider = CoroutineScopeProvider
typealias CoroutineScopeHandle = kotlinx.coroutines.CoroutineScope
typealias Sha256 = Crypto
typealias WalletException = SignerException

/**
 * A remote signer or wallet request that failed: reason is the error code the other side sent
 * (TIMEOUT, OFFLINE...), or null when only a message is known.
 */
class SignerException(@JvmField val reason: String?, message: String?) : Exception(message) {
    constructor(message: String) : this(null, message)
}
typealias PaymentError = ZapErrorKind

/** Emits an interaction, suspending while the source's buffer is full. */
suspend fun MutableInteractionSource.emit(interaction: Any) = interactions.emit(interaction)
