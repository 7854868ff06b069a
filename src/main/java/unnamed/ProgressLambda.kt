package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The offset animations of a row that slides open to reveal actions, offsets running from
 * -width (open) to 0 (closed). Kind 0, when the reveal width changes: an open row snaps to the
 * new width. Kind 1: the offset animates to target.
 */
class ProgressLambda(
    @JvmField val offset: FlowRepository,
    @JvmField val target: Float,
    completion: Continuation?,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val cont = completion as kotlin.coroutines.Continuation<Any?>
        return suspend { run() }.startCoroutineUninterceptedOrReturn(cont)
    }

    private suspend fun run(): Any? {
        if (kind == 0) {
            if ((offset.getValue() as Float) < 0f) offset.snapTo(-target)
        } else {
            offset.animateTo(target)
        }
        return kotlin.Unit
    }
}
