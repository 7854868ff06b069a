package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.work.impl.foreground.SystemForegroundService;

/** The intents that tell WorkManager's foreground service what to show. */
public final class NotificationIntents {
    public static final String TAG = LogManager.tagWithPrefix("SystemFgDispatcher");

    private NotificationIntents() {
    }

    /** Starts the foreground service with the work's notification. */
    public static Intent startForegroundIntent(Context context, WorkSpecId id, ForegroundInfo info) {
        Intent intent = new Intent(context, SystemForegroundService.class);
        intent.setAction("ACTION_START_FOREGROUND");
        intent.putExtra("KEY_WORKSPEC_ID", id.workSpecId);
        intent.putExtra("KEY_GENERATION", id.generation);
        intent.putExtra("KEY_NOTIFICATION_ID", info.notificationId);
        intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", info.foregroundServiceType);
        intent.putExtra("KEY_NOTIFICATION", info.notification);
        return intent;
    }

    /** Has the foreground service leave the foreground and stop (the last foreground work has ended). */
    public static Intent stopForegroundIntent(Context context) {
        return new Intent(context, SystemForegroundService.class).setAction("ACTION_STOP_FOREGROUND");
    }
}
