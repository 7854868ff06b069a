package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Animates a float animatable to target with its default spring (StateLambda kind 18 launches it). */
class FloatAnimationBlock(@JvmField val state: FlowRepository, @JvmField val target: Float, completion: Continuation?) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val cont = completion as kotlin.coroutines.Continuation<Any?>
        return suspend { state.animateTo(target); kotlin.Unit }.startCoroutineUninterceptedOrReturn(cont)
    }
}
