package unnamed

import dev.welsalio.app.MainActivity
import dev.welsalio.app.WelsalioApplication
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// Names that MultiCaseSuspendLambda.kt gives members of classes that are still pending; they come
// in with those classes.

/** The activity's application. */
fun MainActivity.app(): WelsalioApplication = application as WelsalioApplication

/** The sign-in screen's key action: signing in with the signer app (saveSigner), run with the case's continuation. */
fun SignerAccountStore.performKeyAction(continuation: Continuation): Any? =
    suspend { saveSigner() }.startCoroutineUninterceptedOrReturn(continuation)
