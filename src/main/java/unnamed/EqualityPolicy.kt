/*
 * Gathers many unrelated behaviours in one class, and each shared instance picks its behaviour by
 * kind: equality checks, window measuring, clock reads, drawing drawables and icons in Compose,
 * and signing NIP-42 authentication events. The companion creates every instance once, so callers
 * reuse them rather than allocate new ones. Both equals and toString switch on kind. Only kinds 3,
 * 13, 18, 19 and 23 get their own names; any other kind compares with == and prints the default
 * object string.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.Icon
import android.inputmethodservice.InputMethodService
import android.os.Build
import android.view.WindowManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * Shared instances told apart by [kind]; kinds 3, 13 and 19 act as equality policies.
 */
class EqualityPolicy(@JvmField val kind: Int) : MeasuredSource, MutableListConsumer, SolidColor, MonotonicClock, ScreenDensityProvider, StatePolicy {

    companion object {
        @JvmField val INSTANCE_0 = EqualityPolicy(0)
        @JvmField val INSTANCE_1 = EqualityPolicy(1)
        @JvmField val INSTANCE_2 = EqualityPolicy(2)
        /**
         * Kind 3's equals returns false for every pair, even the same reference.
         */
        @JvmField val NEVER_EQUAL = EqualityPolicy(3)
        @JvmField val INSTANCE_4 = EqualityPolicy(4)
        @JvmField val INSTANCE_5 = EqualityPolicy(5)
        @JvmField val INSTANCE_6 = EqualityPolicy(6)
        @JvmField val HANDLER_1 = SharedHandler(1)
        @JvmField val HANDLER_0 = SharedHandler(0)
        @JvmField val INSTANCE_8 = EqualityPolicy(8)
        @JvmField val INSTANCE_9 = EqualityPolicy(9)
        @JvmField val INSTANCE_10 = EqualityPolicy(10)
        @JvmField val INSTANCE_11 = EqualityPolicy(11)
        @JvmField val INSTANCE_12 = EqualityPolicy(12)
        /**
         * Kind 13 compares with ===, so two equal but distinct objects count as different.
         */
        @JvmField val REFERENTIAL_EQUALITY = EqualityPolicy(13)
        @JvmField val INSTANCE_14 = EqualityPolicy(14)
        @JvmField val INSTANCE_15 = EqualityPolicy(15)
        @JvmField val INSTANCE_16 = EqualityPolicy(16)
        @JvmField val CALLBACK_0 = SharedCallback(0)
        @JvmField val CALLBACK_1 = SharedCallback(1)
        @JvmField val CALLBACK_2 = SharedCallback(2)
        @JvmField val CALLBACK_3 = SharedCallback(3)
        @JvmField val START = EqualityPolicy(18)
        /**
         * Kind 19 falls through to ==, which delegates to the current value's equals.
         */
        @JvmField val STRUCTURAL_EQUALITY = EqualityPolicy(19)
        @JvmField val INSTANCE_20 = EqualityPolicy(20)
        @JvmField val INSTANCE_21 = EqualityPolicy(21)
        @JvmField val ACTION_13 = SharedAction(13)
        @JvmField val ACTION_14 = SharedAction(14)
        @JvmField val TIME_SOURCE = EqualityPolicy(23)
        @JvmField val INSTANCE_24 = EqualityPolicy(24)
        @JvmField val INSTANCE_25 = EqualityPolicy(25)
        @JvmField val ACTION_16 = SharedAction(16)
        @JvmField val INSTANCE_27 = EqualityPolicy(27)
        @JvmField val PROVIDER = DefaultProvider()

        // The names Java callers use: the structural policy mutableStateOf takes by default, and
        // a pager's default snap position (Start).
        @JvmField val sharedInstance = STRUCTURAL_EQUALITY
        @JvmField val DEFAULT = STRUCTURAL_EQUALITY
        @JvmField val E = START
        // SelectionAdjustment.CharacterWithWordAccelerate, which a selection handle's drag passes on.
        @JvmField val D: a33 = object : a33 {}
        // The pager default that Pairs.NavigationBar (which only its own restart calls) passes fourth;
        // which object it is stays open: the pager layout that reads it (PagerComposables.g) is not reached.
        @JvmField val r: EqualityPolicy? = null
    }

    override fun currentNanos(): Long {
        val state = TimeSourceProvider.state
        return TimeSourceProvider.nanos
    }

    override fun measureWindow(wrapper: ContextWrapper, measurer: WidthMeasurer): CertificateProof? {
        // To obtain the context of the window, we must unwrap all clothing of
        // ContextWrapper
        var context: Context = wrapper
        // Walks down the baseContext chain until it reaches an Activity or InputMethodService. A
        // null baseContext stops the walk at the current context, and reaching a context that is
        // not a ContextWrapper falls back to the original wrapper.
        while (true) {
            if (context !is ContextWrapper) {
                context = wrapper
                break
            }
            if (context is Activity || context is InputMethodService) {
                break
            }
            val baseContext = context.baseContext ?: break
            context = baseContext
        }
        if (context is Activity) {
            // On SDK 30 and above the bounds come from the API 30 helper, and below that from the
            // legacy helper.
            val rect = (if (Build.VERSION.SDK_INT >= 30) WindowBoundsApi30.INSTANCE else LegacyWindowBounds.INSTANCE).currentBounds(context)
            val bounds = WindowBounds(rect)
            val density = measurer.measureWidth(context)
            return CertificateProof(bounds, density)
        }
        // Past the Activity case, only an InputMethodService or Application goes on; any other
        // context is reported as an illegal argument and yields null.
        if (context !is InputMethodService && context !is Application) {
            Errors.illegalArgument("Must provide a UiContext or Application Context")
            return null
        }
        // Without an Activity, the bounds span the default display's full real size from the
        // origin, and width is measured against the original wrapper.
        val display =
            (wrapper.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
        val size = Point()
        display.getRealSize(size)
        return CertificateProof(Rect(0, 0, size.x, size.y), measurer.measureWidth(wrapper))
    }

    override fun clear(composition: SyncCallback) {
        composition.clear()
    }

    override val defaultValue: FillBrush?
        get() = null

    override val floatDefault: Float
        get() = Float.NaN

    override fun markNow(): ClockMark {
        val nanos = MonotonicTimeSource.read()
        return ClockMark(nanos)
    }

    @Composable
    fun Drawable.drawDrawable() {
        val modifier = ModifierSizing.fill(ModifierCompanion.EMPTY, SizeDefaults.FILL)
        // Keyed on the drawable receiver, so the draw lambda is rebuilt only when a different
        // drawable is drawn.
        val onDraw = remember(this) {
            DrawLambda(10, this)
        }
        CanvasBox.render(CommonUtils.withDraw(modifier, onDraw))
    }

    override fun neverEqual(current: Any?, new: Any?) = false

    @Composable
    fun Icon.drawIcon() {
        val context = Locals.CONTEXT.current as Context
        // The drawable is reloaded only when the icon or the context changes. A null load result
        // draws nothing.
        remember(this, context) { this.loadDrawable(context) }?.drawDrawable()
    }

    suspend fun sendAuthResponse(account: AuthAccount, relay: String, challenge: String, createdAt: Long): Entry? {
        // An empty challenge is reported and yields null before anything is signed.
        if (challenge.length <= 0) {
            Errors.illegalArgument("NIP-42 challenge must not be empty")
            return null
        }
        // Builds the two tags as nested lists: one pairing "relay" with the relay, one pairing
        // "challenge" with the challenge.
        val list = CommonUtils.listOf(arrayOf(
            CommonUtils.listOf(arrayOf("relay", relay)),
            CommonUtils.listOf(arrayOf("challenge", challenge))
        ))
        // Signs an event of kind 22242, the NIP-42 client authentication kind, with an empty
        // content and the given createdAt.
        val event = EventUtil.signEvent(account.signer, createdAt, 22242, list, "") as Entry
        // The signed event is returned only if its signature verifies; otherwise it is reported
        // and null is returned.
        if (event.hasValidSignature()) {
            return event
        }
        Errors.illegalArgument("NIP-42 AUTH signature is invalid")
        return null
    }

    override fun equals(current: Any?, new: Any?): Boolean = when (kind) {
        3 -> false
        13 -> current === new
        else -> current == new
    }

    override fun toString(): String = when (kind) {
        3 -> "NeverEqualPolicy"
        13 -> "ReferentialEqualityPolicy"
        18 -> "Start"
        19 -> "StructuralEqualityPolicy"
        23 -> {
            val state = MonotonicTimeSource.state
            "TimeSource(System.nanoTime())"
        }
        else -> super.toString()
    }
}
