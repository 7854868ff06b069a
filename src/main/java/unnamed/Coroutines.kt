package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart

/**
 * Coroutine helpers under this merged name: delay for Kotlin callers, and launch (Launchers')
 * for Java ones.
 */
object Coroutines {
    /** Suspends the caller for timeMillis without blocking its thread. */
    suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)

    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, mask: Int): CoroutineBase =
        Launchers.launch(scope, context, start, block, mask)

    @JvmStatic
    fun `launch$default`(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, mask: Int): CoroutineBase =
        Launchers.launch(scope, context, start, block, mask)

    /** The block an insets-padding node (NodeWrapper) starts with, before its element's: no padding. */
    @JvmField
    val NODE_BLOCK: Function1<Any?, Any?> = object : Function1<Any?, Any?> {
        override fun invoke(p: Any?): Any? = he1.NONE
    }

    /** The ripple alphas when the theme gives none (RippleDefaults.RippleAlpha): dragged, focused, hovered, pressed. */
    @JvmField
    val DEFAULT_RESULT: FloatArray = floatArrayOf(0.16f, 0.1f, 0.08f, 0.1f)
}
