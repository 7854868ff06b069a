/*
 * Builds pending intents that start the main activity, either plainly or with the updates action.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

/** Intents that notifications open: the app, or its updates screen (the SHOW_UPDATES action). */
public final class PendingIntents {
    private PendingIntents() {
    }

    public static PendingIntent openApp(Context context, int requestCode) {
        return activity(context, requestCode, main(context));
    }

    public static PendingIntent openUpdates(Context context, int requestCode) {
        return activity(context, requestCode,
                main(context).setAction("dev.welsalio.app.SHOW_UPDATES"));
    }

    private static Intent main(Context context) {
        return new Intent().setClassName(context, "dev.welsalio.app.MainActivity");
    }

    private static PendingIntent activity(Context context, int requestCode, Intent intent) {
        // SINGLE_TOP hands the intent to an instance already on top instead of a new one.
        // UPDATE_CURRENT replaces the extras of a matching pending intent with the same request
        // code, and IMMUTABLE stops the receiver from filling it in.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return PendingIntent.getActivity(context, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
