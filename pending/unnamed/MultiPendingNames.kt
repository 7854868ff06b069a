package unnamed

import dev.welsalio.app.MainActivity
import dev.welsalio.app.WelsalioApplication

// Names that MultiCaseSuspendLambda.kt gives members of classes that are still pending; they come
// in with those classes.

/** The activity's application. */
fun MainActivity.app(): WelsalioApplication = application as WelsalioApplication
