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

// The interaction names that the Kotlin files use for the foundation interactions.
typealias Interaction = androidx.compose.foundation.interaction.Interaction
typealias UiInteraction = androidx.compose.foundation.interaction.Interaction
typealias HoverStart = androidx.compose.foundation.interaction.HoverInteraction.Enter
typealias HoverEntered = androidx.compose.foundation.interaction.HoverInteraction.Enter
typealias HoverEnd = androidx.compose.foundation.interaction.HoverInteraction.Exit
typealias HoverExited = androidx.compose.foundation.interaction.HoverInteraction.Exit
typealias FocusGained = androidx.compose.foundation.interaction.FocusInteraction.Focus
typealias FocusLost = androidx.compose.foundation.interaction.FocusInteraction.Unfocus
typealias PressStart = androidx.compose.foundation.interaction.PressInteraction.Press
typealias PressStarted = androidx.compose.foundation.interaction.PressInteraction.Press
typealias PressEnd = androidx.compose.foundation.interaction.PressInteraction.Release
typealias PressReleased = androidx.compose.foundation.interaction.PressInteraction.Release
typealias PressCanceled = androidx.compose.foundation.interaction.PressInteraction.Cancel
typealias PressCancelled = androidx.compose.foundation.interaction.PressInteraction.Cancel
typealias DragStart = androidx.compose.foundation.interaction.DragInteraction.Start
typealias DragEnd = androidx.compose.foundation.interaction.DragInteraction.Stop
typealias DragCanceled = androidx.compose.foundation.interaction.DragInteraction.Cancel
typealias EventPass = nl2
typealias MutationPriority = InputMode
typealias RunPriority = InputMode

/** A count of the interactions of one kind that have started and not yet ended. */
class Counter {
    @JvmField
    var count = 0
}

// Static helpers the Kotlin files name differently.
typealias Easings = EasingDefaults
typealias StringOps = StringsKt
typealias StringMatching = StringsKt
typealias Errors = Preconditions
typealias ManagerErrors = Preconditions
typealias StateErrors = Preconditions
typealias WorkLogger = LogManager
typealias LocalKey = ProvidableCompositionLocal
typealias qp3 = ProcessState

// Compose names that the Kotlin files use for the layout and draw classes.
typealias VerticalAlignModifier = BoxChildDataElement
typealias ContentScale = Density
typealias UniformScale = DensityValue
typealias StageScope = kotlinx.coroutines.flow.FlowCollector<Any?>

/** A vertical alignment by bias: -1 top, 0 center, 1 bottom. */
fun VerticalAlignment(bias: Float): BiasAlignment.Vertical = BiasAlignment.Vertical(bias)

/** A horizontal alignment by bias: -1 start, 0 center, 1 end (mirrored in Rtl). */
fun HorizontalAlignment(bias: Float): HorizontalAlignment = BiasAlignment.Horizontal(bias)

// Names that UtilityHelpers.kt uses for classes that exist under other names.
typealias ComposerRuntime = Composer
typealias BundledStatement = SqliteStatement
typealias Thunk = Function0<Any?>
typealias SnapshotStates = StateFactory
typealias EqualityPolicies = StatePolicy
typealias ValueState = State
typealias ModifierRoot = ModifierCompanion
typealias ComposableLambdaHolder = ComposableLambdaImpl
typealias DataType = Asn1Type
typealias ProducerJob = ProducerCoroutine
typealias ReplayFlow = SharedTrigger
typealias CancellableCont = RequestContinuation
typealias ModifierNodeBase = ModifierNode
typealias LocalConsumerNode = ki0
typealias LocalMapImpl = CompositionLocalMap
typealias StateHolder = SaveableStateHolder
typealias EntryIdModel = BackStackEntryStateHolder
typealias WeakHolder = bx3
typealias ContentBuilder = Function1<Any?, Any?>
typealias ViewModelOwnerLocal = LocalOwners
typealias DefaultExtrasOwner = ViewModelStoreOwner
typealias EmptyExtras = CreationExtras
typealias ListScopeBuilder = ListScope
typealias EffectLauncher = EffectHelpers.LaunchedEffectImpl
typealias WorkManagerCore = WorkManagerInstance
typealias PlaceableItem = nk2
typealias LayoutDirectionKind = LayoutDirection
typealias IntStateBox = IntState
typealias HorizontalAlign = HorizontalAlignment
typealias VerticalAlign = VerticalAlignment
typealias VerticalArrangementSpec = Arranger
typealias HorizontalArrangementSpec = HorizontalArranger
typealias FlingSpec = FlingBehavior
typealias WorkScheduler = Scheduler
