package unnamed

import androidx.compose.runtime.remember
import dev.welsalio.app.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// The app's toast host (MainActivity.ShowContent, over the main content): each of LogTag's messages, a String or a
// ToastState, is shown at the bottom through the toast composable (ComposeContentLambda's toast kind) until a newer one,
// its time (4 s, 10 s with an action) or its action or close.

private val toastStyles = mapOf(Severity.Info to ToastStyle(R.drawable.ic_info, ColorTokens.textPrimary, ColorTokens.iconSecondary),
    Severity.Error to ToastStyle(R.drawable.ic_info, ColorTokens.danger, ColorTokens.danger))

fun toastHost(composer: Composer) {
    val shown = remember { StateFactory.mutableStateOf(null) }
    val collect = remember {
        Function2<Any?, Any?, Any?> { _, completion ->
            (suspend {
                LogTag.trigger.collectLatest {
                    val toast = it as? ToastState ?: ToastState(it as String, Severity.Info, null, null, false)
                    shown.value = toast
                    delay(if (toast.onAction != null) 10000L else 4000L)
                    shown.value = null
                }
            }).startCoroutineUninterceptedOrReturn(completion as Continuation<kotlin.Unit>)
        }
    }
    ComposeRenderer.LaunchedEffect(collect, composer, Unit.INSTANCE)
    val dismiss = remember { Function0<Any?> { shown.value = null; Unit.INSTANCE } }
    val toast = shown.value as ToastState?
    composer.startReplaceGroup(-1146381010)
    if (toast != null) {
        val background = if (toast.kind == Severity.Error) ColorTokens.dangerBackground else ColorTokens.neutralBackground
        // Above the tab bar (about 60 dp high).
        val modifier = PaddingModifiers.padding(ModifierCompanion.INSTANCE, 16f, 0f, 16f, 72f, 0)
        BoxLayout.layout(composer, BoxLayout.boxMeasurePolicy(Alignments.center, false), Alignments.boxScope.align(
            Backgrounds.background(modifier, background, RoundedCornerShapes.allCorners(8f)), BiasAlignment(0f, 1f))) {
            ComposeContentLambda(toast, toastStyles[toast.kind], dismiss, "toast").invoke(composer, 0)
        }
    }
    composer.endReplaceGroup()
}
