package unnamed

import dev.welsalio.app.MainActivity
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

/**
 * MainActivity's launched effects, by kind: 9 the onboarding screen's (onBack, its state; keyed on
 * its finished value): a finished onboarding goes back to the activity's content; 7 the auth status
 * settling (auth state, settled flag): a new status counts as settled after 300 ms; 8 the overlay's
 * restore (activity, overlay state): a restored activity shows no snapshot overlay.
 */
class EffectCoroutine(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(completion as kotlin.coroutines.Continuation<kotlin.Unit>)

    private suspend fun run() {
        when (kind) {
            9 -> if ((second as MutableState).value.let { (it as OnboardingState).finished } == true) (first as Function0<*>).invoke()
            7 -> {
                val settled = second as MutableState
                settled.setValue(false)
                delay(300L)
                settled.setValue(true)
            }
            8 -> if ((first as MainActivity).getRestored()) (second as MutableState).setValue(null)
            else -> throw IllegalStateException("EffectCoroutine kind $kind")
        }
    }
}
