package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The effect of an animated-as-state value (kind 0): for each target sent on channel, it takes
 * the newest one waiting and animates animatable there by the current spec, then tells listener
 * (a Function1, when set) the value reached. A new target cancels the animation running.
 */
class pe(
    @JvmField val channel: ChannelHandle,
    @JvmField val animatable: FlowRepository,
    @JvmField val spec: State,
    @JvmField val listener: State,
    completion: Continuation?,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val cont = completion as kotlin.coroutines.Continuation<Any?>
        return suspend { run(scope as CoroutineScope) }.startCoroutineUninterceptedOrReturn(cont)
    }

    private suspend fun run(scope: CoroutineScope): Any? {
        for (sent in channel) {
            var target = sent
            while (true) {
                target = channel.tryReceive().getOrNull() ?: break
            }
            scope.launch {
                if (target != animatable.e.getValue()) {
                    animatable.animateTo(target, spec.getValue() as MotionSpec)
                    @Suppress("UNCHECKED_CAST")
                    (listener.getValue() as Function1<Any?, Any?>?)?.invoke(animatable.getValue())
                }
            }
        }
        return kotlin.Unit
    }
}
