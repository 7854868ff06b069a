package unnamed

// Second names that SharedUtils.kt uses for classes that exist under other names.
typealias Vector1 = AnimationVector
typealias Vector2 = AnimationVector
typealias Vector3 = AnimationVector
typealias Vector4 = AnimationVector
typealias Failures = Preconditions
typealias ComposeErrors = Preconditions
typealias FunctionExtensionWrapper = Function1<Any?, Any?>
typealias Text = StyledText
typealias RoleHolder = Role

// Outbox relay picking: the relays (ErrorMessage) each filter (SlotEntry) is sent to.
typealias ErrorMessage = CatalogNameKey
typealias SlotEntry = RelayFilter

// A filter's fields under the names the relay picking reads.
val RelayFilter.items: List<*>? get() = ids
@Suppress("UNCHECKED_CAST")
val RelayFilter.groupNames: List<String>? get() = authors as List<String>?
val RelayFilter.extras: List<*>? get() = kinds
val RelayFilter.attributes: Map<*, *>? get() = tags
val RelayFilter.startValue: Long? get() = since
val RelayFilter.endValue: Long? get() = until
val RelayFilter.count: Int? get() = limit
val RelayFilter.label: String? get() = search

/** One author (name) and the relays it can be reached on while relays are picked. */
class SlotGroup(@JvmField val name: String, @JvmField val items: List<ErrorMessage>) {
    companion object {
        /** The same author with other relays. */
        @JvmStatic
        fun withItems(group: SlotGroup, items: List<ErrorMessage>): SlotGroup = SlotGroup(group.name, items)
    }
}

/** An author's relay list: the relays it writes to (primary) and reads from (secondary). */
class SlotCandidates(@JvmField val primary: List<ErrorMessage>, @JvmField val secondary: List<ErrorMessage>)

typealias SwipeBackEvent = NavigationEvent

// A ZIP file's sections, as an APK's signature and manifest are found in it.
typealias ZipSource = ByteSource
typealias ZipEndRecord = ZipSectionInfo

object ZipSections {
    private const val EOCD_SIZE = 22
    private const val EOCD_MAGIC = 0x06054b50

    /**
     * Finds the End of Central Directory record whose comment is at most [maxCommentSize] bytes:
     * the record (little-endian, from its start to the file's end) and its offset, or null.
     */
    @JvmStatic
    fun findEocd(source: ZipSource, maxCommentSize: Int): ObjectPair? {
        val size = source.size()
        if (size < EOCD_SIZE) {
            return null
        }
        val maxComment = minOf(maxCommentSize.toLong(), size - EOCD_SIZE).toInt()
        val start = size - EOCD_SIZE - maxComment
        val buf = source.a(start, EOCD_SIZE + maxComment)
        buf.order(java.nio.ByteOrder.LITTLE_ENDIAN)
        val base = buf.position()
        // The record's comment length must reach exactly to the end of the file.
        for (comment in 0..maxComment) {
            val at = base + maxComment - comment
            if (buf.getInt(at) == EOCD_MAGIC && (buf.getShort(at + 20).toInt() and 0xffff) == comment) {
                val dup = buf.duplicate()
                dup.position(at)
                val eocd = dup.slice()
                eocd.order(java.nio.ByteOrder.LITTLE_ENDIAN)
                return ObjectPair(eocd, start + maxComment - comment)
            }
        }
        return null
    }

    @JvmStatic
    fun assertLittleEndian(buffer: java.nio.ByteBuffer) {
        require(buffer.order() == java.nio.ByteOrder.LITTLE_ENDIAN) { "ByteBuffer byte order must be little endian" }
    }
}

/** Platform codenames by first letter, each with the API level of its release, sorted by letter. */
object CodenameTable {
    @JvmField
    val entries: Array<ObjectPair> = arrayOf(
        ObjectPair('C', 3), ObjectPair('D', 4), ObjectPair('E', 5), ObjectPair('F', 8), ObjectPair('G', 9),
        ObjectPair('H', 11), ObjectPair('I', 14), ObjectPair('J', 16), ObjectPair('K', 19), ObjectPair('L', 21),
        ObjectPair('M', 23), ObjectPair('N', 24), ObjectPair('O', 26), ObjectPair('P', 28), ObjectPair('Q', 29),
        ObjectPair('R', 30), ObjectPair('S', 31), ObjectPair('T', 33), ObjectPair('U', 34), ObjectPair('V', 35),
    )

    @JvmField
    val comparator: Comparator<ObjectPair> = Comparator { x, y -> (x.first as Char).compareTo(y.first as Char) }
}

// Compose names: the scroll state, the snapshot list, saveable state, dialogs.
typealias ObservableList = StateList
typealias Saveables = ComposeRenderer
typealias LayerContainer = DialogNavigator
typealias DialogDestination = OptionsState

val ThrottledState.interactions: MutableInteractionSource get() = lock
val OptionsState.properties: dl0 get() = dialog

/** Creates the initial value of a remembered state; kind 16 is a scroll state at 0. */
class StateFactoryLambda(@JvmField val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        16 -> ThrottledState(0)
        else -> throw IllegalArgumentException("kind $kind")
    }
}

/** Whether the composition runs inside a tool's inspection (a preview); false unless provided. */
object InspectionLocals {
    @JvmField
    val inspectionMode = ProvidableCompositionLocal(Function0<Any?> { false })
}

typealias RestartScope = ScopeUpdateScope

/** The composition a scope belongs to; null once the scope is released. */
val ScopeUpdateScope.owner: CompositionImpl? get() = composition

/** A composable lambda's block. */
var ComposableLambdaImpl.body: Any?
    get() = block
    set(value) {
        block = value
    }

/**
 * The first scope that ran a composable lambda, kept apart from the others in some lambdas; this
 * one keeps every scope in scopes, so it is always null and only null is stored.
 */
var ComposableLambdaImpl.scope: ScopeUpdateScope?
    get() = null
    set(value) {
        require(value == null)
    }

typealias CallbackHolder = AccessibilityAction

/** The animation helpers that the dialog host and springs use. */
object AnimationSupport {
    @JvmField
    val floatConverter: TwoWayConverter = Converters.floatConverter

    /** Keeps the saved state of each dialog's content while the dialog is off screen. */
    @JvmStatic
    fun rememberStateHolder(composer: Composer): SaveableStateHolder = SaveableStateHolder.rememberSaveableStateHolder(composer)
}

object TypeChecks {
    /** TypeCheck.checkArity, giving [f] back. */
    @JvmStatic
    fun checkFunctionArity(arity: Int, f: Any?): Any? {
        TypeCheck.checkArity(arity, f)
        return f
    }
}

/** Reads the translated text of a view translation response (Android 12 and later). */
object TranslationApi {
    @JvmStatic
    fun textValueOf(response: android.view.translation.ViewTranslationResponse): android.view.translation.TranslationResponseValue? =
        response.getValue("android:text")
}

// Autofill: a layout node's semantics written into the ViewStructure that the platform asks for.
typealias AutofillNode = LayoutNode
typealias AutofillStructureWrapper = ViewStructureLayout

/** The autofill manager's view structure of each node, by semantics id; bounds are set on them later. */
class AutofillRegistry {
    @JvmField
    val structures = HashMap<Int, ViewStructureLayout>()
}

/** A node's autofill data type (View.AUTOFILL_TYPE_TEXT, _TOGGLE...). */
class AutofillTypeHolder(@JvmField val type: Int)

/** A node's current autofill value. */
class AutofillValueHolder(@JvmField val value: android.view.autofill.AutofillValue)

/** A node's content type: the autofill hints (View.AUTOFILL_HINT_*) it stands for. */
class AutofillHintsHolder(@JvmField val hints: Array<String>)

/** The state of a checkbox or switch. */
enum class ToggleState { On, Off, Indeterminate }

object HintKeys {
    /** The platform widget a node with this role stands for, told to autofill; null for none. */
    @JvmStatic
    fun classNameFor(role: Int): String? = when (role) {
        0 -> "android.widget.Button"
        1 -> "android.widget.CheckBox"
        3 -> "android.widget.RadioButton"
        5 -> "android.widget.ImageView"
        6 -> "android.widget.Spinner"
        7 -> "android.widget.NumberPicker"
        else -> null
    }
}

typealias NodeVector = ItemVector

/** A read-only list over the first size items of a vector. */
class NodeChildren(@JvmField val vector: ItemVector) : AbstractList<Any?>() {
    override val size: Int get() = vector.size
    override fun get(index: Int): Any? = vector.get(index)
}

/**
 * The frame time of a back gesture event: a member from API 36 (read by reflection there), 0 on
 * the platforms before it.
 */
val android.window.BackEvent.frameTimeMillis: Long
    get() = if (android.os.Build.VERSION.SDK_INT >= 36) javaClass.getMethod("getFrameTimeMillis").invoke(this) as Long else 0L

// The slot writer's slots (SharedUtils.releaseSlot) and its groups read as a tree (collectLeafNodes):
// five ints a group, flags second, the node bit 0x40000000 marking a group that holds a node in its
// first slot.
val SlotEditor.slots: Array<Any?> get() = c
fun SlotEditor.slotIndexFor(dataIndex: Int): Int = h(dataIndex)
typealias TreeNodeReader = SlotEditor
val SlotEditor.groups: IntArray get() = b
fun SlotEditor.isNode(index: Int): Boolean = (b[r(index) * 5 + 1] and 0x40000000) != 0
fun SlotEditor.node(index: Int): Any? = c[h(g(b, r(index)))]

/** Keeps entry in list while the entry is started (and at once in inspection mode), until the effect is disposed. */
class LifecycleObserverLambda(
    private val entry: BackStackEntry,
    private val list: List<*>,
    private val inspectionMode: Boolean,
) : Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? {
        val observer = LifecycleListObserver(entry, list, inspectionMode)
        val lifecycle = entry.lifecycleHolder.lifecycle
        lifecycle.addObserver(observer)
        return DisposableEffectResult { lifecycle.removeObserver(observer) }
    }
}


/** The holder SharedUtils' companion builds as emptyCache (kind 5); no file reads it, so it keeps only its kind. */
class EmptyCache(@JvmField val kind: Int)

/** Calls a suspend function of two arguments (a TriFunction taking the continuation last) from suspend code. */
@Suppress("UNCHECKED_CAST")
suspend fun TriFunction<*, *, *, *>.callSuspending(first: Any?, second: Any?): Any? =
    kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn {
        (this as TriFunction<Any?, Any?, Any?, Any?>).invoke(first, second, Continuation.of(it))
    }
