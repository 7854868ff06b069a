package androidx.work.impl.foreground;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

/**
 * The service that work runs in while in the foreground: the first notification starts it in
 * the foreground, later ones (ACTION_NOTIFY) update what it shows; ACTION_STOP_FOREGROUND (the
 * last foreground work has ended) removes it and stops the service.
 */
public class SystemForegroundService extends Service {
    private boolean inForeground;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String action = intent == null ? null : intent.getAction();
        if ("ACTION_START_FOREGROUND".equals(action) || "ACTION_NOTIFY".equals(action)) {
            int id = intent.getIntExtra("KEY_NOTIFICATION_ID", 0);
            Notification notification = intent.getParcelableExtra("KEY_NOTIFICATION");
            if (notification != null && !inForeground) {
                if (Build.VERSION.SDK_INT >= 29) {
                    startForeground(id, notification, intent.getIntExtra("KEY_FOREGROUND_SERVICE_TYPE", 0));
                } else {
                    startForeground(id, notification);
                }
                inForeground = true;
            } else if (notification != null) {
                ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).notify(id, notification);
            }
        } else if ("ACTION_STOP_FOREGROUND".equals(action)) {
            stopForeground(STOP_FOREGROUND_REMOVE);
            stopSelf();
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
