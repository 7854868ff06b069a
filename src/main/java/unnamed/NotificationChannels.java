package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import dev.welsalio.app.R;

/** The app's notification channels. */
public final class NotificationChannels {
    public static final String DOWNLOADS = "downloads";

    private NotificationChannels() {
    }

    /** Creates the low-importance "downloads" channel when it is missing; without the service nothing happens. */
    public static void ensureChannels(Context context) {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        if (manager != null && manager.getNotificationChannel(DOWNLOADS) == null) {
            manager.createNotificationChannel(new NotificationChannel(DOWNLOADS,
                    context.getString(R.string.downloads_notification_channel), NotificationManager.IMPORTANCE_LOW));
        }
    }
}
