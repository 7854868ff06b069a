package androidx.work;

import java.util.UUID;

import unnamed.WorkerHolder;

/**
 * What a worker is created with besides its context: its work's id, and the stored specs and processor
 * through which it moves itself to the foreground (WorkForegroundUpdater, DispatchTask's foreground branch).
 */
public final class WorkerParameters {
    public final UUID id;
    public final WorkerHolder foregroundUpdater;

    public WorkerParameters(UUID id, WorkerHolder foregroundUpdater) {
        this.id = id;
        this.foregroundUpdater = foregroundUpdater;
    }
}
