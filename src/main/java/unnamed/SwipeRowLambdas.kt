package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/*
 * The lambdas of CatalogUi.UpdateSection, a row that slides open (offset -width) to reveal its
 * action chips and closes at 0; openKey holds the key of the one open row (see updateAndAnimate).
 */

/** Kind 21: whether the row is slid open at all (its chips are then composed). */
class ProgressDerivation(@JvmField val kind: Int, @JvmField val offset: FlowRepository) : Function0<Any?> {
    override fun invoke(): Any? = (offset.getValue() as Float) < 0f
}

/** The row's effect keyed on openKey's value: when another row (or none) is open, this one closes. */
class SyncEffect(
    @JvmField val openKey: MutableState,
    @JvmField val key: String,
    @JvmField val offset: FlowRepository,
    completion: Continuation?,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val cont = completion as kotlin.coroutines.Continuation<Any?>
        return suspend { run() }.startCoroutineUninterceptedOrReturn(cont)
    }

    private suspend fun run(): Any? {
        if (openKey.getValue() != key && (offset.getValue() as Float) < 0f) offset.animateTo(0f)
        return kotlin.Unit
    }
}

/** Kind 4: a drag delta moves the offset at once, kept within [-revealWidth, 0]. */
class DragDeltaLambda(
    @JvmField val scope: CoroutineScopeProvider,
    @JvmField val offset: FlowRepository,
    @JvmField val revealWidth: Float,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(delta: Any?): Any? {
        val target = ((offset.getValue() as Float) + (delta as Float)).coerceIn(-revealWidth, 0f)
        Coroutines.launch(scope, null, null, Function2<Any?, Any?, Any?> { _, completion ->
            @Suppress("UNCHECKED_CAST")
            val cont = completion as kotlin.coroutines.Continuation<Any?>
            suspend { offset.snapTo(target); kotlin.Unit }.startCoroutineUninterceptedOrReturn(cont)
        }, 3)
        return kotlin.Unit
    }
}
