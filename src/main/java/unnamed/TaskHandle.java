package unnamed;

import java.util.ArrayList;

/** Undoes the registration of target; kind says which. Kind 5: target is a global write observer of the snapshots. */
public final class TaskHandle implements DisposableHandle {
    public final int kind;
    public final Object target;

    public TaskHandle(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void dispose() {
        switch (kind) {
            case 5:
                synchronized (SnapshotKernel.lock) {
                    ArrayList observers = new ArrayList(SnapshotKernel.globalWriteObservers);
                    observers.remove(target);
                    SnapshotKernel.globalWriteObservers = observers;
                }
                break;
        }
    }
}
