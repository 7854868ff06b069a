package unnamed;

import android.app.NotificationManager;
import dev.welsalio.app.install.DownloadService;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * DownloadService's watcher: on every change of the install manager's downloads it refreshes the
 * ongoing notification with the active ones, and stops the service once none is active.
 */
public final class DownloadWatcher extends SuspendLambda implements Function2 {
    public final InstallManager installManager;
    public final DownloadService service;
    public int label;

    public DownloadWatcher(InstallManager installManager, DownloadService service, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.installManager = installManager;
        this.service = service;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return new DownloadWatcher(installManager, service, (kotlin.coroutines.Continuation) completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultHelpers.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            kotlinx.coroutines.flow.Flow<Object> items = (kotlinx.coroutines.flow.Flow<Object>) (kotlinx.coroutines.flow.Flow<?>) installManager.downloads.items;
            return items.collect((value, continuation) -> {
                onDownloads((Map) value);
                return kotlin.Unit.INSTANCE;
            }, this);
        }
        return Unit.INSTANCE;
    }

    void onDownloads(Map downloads) {
        List<DownloadItem> active = new ArrayList<>();
        for (Object entry : downloads.values()) {
            DownloadItem item = (DownloadItem) entry;
            if (DownloadStatuses.ACTIVE.contains(item.status)) {
                active.add(item);
            }
        }
        if (active.isEmpty()) {
            // Flag 1 removes the notification with the foreground state.
            service.stopForeground(1);
            service.stopSelf();
        } else {
            service.getSystemService(NotificationManager.class).notify(21842, service.buildNotification(active));
        }
    }
}
