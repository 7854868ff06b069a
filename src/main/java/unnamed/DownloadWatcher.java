/*
 * Collects the install manager's download map, cuts each emitted map down to the items whose
 * status is in the active set, and passes that list to a kind-4 TaggedCollector bound to the
 * service. label is the suspend step: 0 starts collecting, and any later resume returns Unit.
 */
package unnamed;

import dev.welsalio.app.install.DownloadService;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * DownloadService's watcher: on every change of the install manager's downloads it hands the active
 * ones to the service's notification collector (TaggedCollector kind 4), which refreshes the ongoing
 * notification and stops the service once none is active.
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
        // Each call builds a new instance with label 0, so collecting starts afresh instead of
        // reusing this one's step.
        return new DownloadWatcher(installManager, service, (kotlin.coroutines.Continuation) completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultHelpers.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            kotlinx.coroutines.flow.Flow<Object> items = (kotlinx.coroutines.flow.Flow<Object>) (kotlinx.coroutines.flow.Flow<?>) installManager.downloads.items;
            TaggedCollector notifier = new TaggedCollector(4, service);
            return items.collect((value, continuation) -> notifier.emit(active((Map) value), continuation), this);
        }
        return Unit.INSTANCE;
    }

    /**
     * Walks the map's values in its iteration order; an empty map gives an empty list, and that
     * list is still emitted.
     */
    static List<DownloadItem> active(Map downloads) {
        List<DownloadItem> active = new ArrayList<>();
        for (Object entry : downloads.values()) {
            DownloadItem item = (DownloadItem) entry;
            if (DownloadStatuses.ACTIVE.contains(item.status)) {
                active.add(item);
            }
        }
        return active;
    }
}
