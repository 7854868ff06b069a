package unnamed;

/**
 * A snapshot: the scope in which state objects are read and written. Reads go to the read
 * observer and writes to the write observer of the current snapshot, and a writable snapshot
 * gathers the objects it modified so that applying it notifies the apply observers.
 * State objects hold one current value, so a snapshot groups and reports writes but does not
 * isolate them from other snapshots.
 */
public abstract class SnapshotBase {
    protected long id;
    protected IdSet invalid;
    public boolean disposed;
    /** The thread's snapshot before SnapshotKernel.makeCurrent made this one current. */
    SnapshotBase saved;

    protected SnapshotBase(long id, IdSet invalid) {
        this.id = id;
        this.invalid = invalid;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public IdSet getInvalid() {
        return invalid;
    }

    public void setInvalid(IdSet invalid) {
        this.invalid = invalid;
    }

    public abstract Function1 getReadObserver();

    public abstract Function1 getWriteObserver();

    public abstract boolean getReadOnly();

    public abstract SnapshotBase getRoot();

    public abstract ReadOnlySnapshot takeNestedSnapshot(Function1 readObserver);

    public abstract void nestedDeactivated(SnapshotBase snapshot);

    public abstract void notifyObjectsInitialized();

    public abstract void recordModified(StateRecordOwner state);

    public abstract ModifiedSet getModified();

    public int getWriteCount() {
        return 0;
    }

    public void setWriteCount(int count) {
    }

    public void closeLocked() {
    }

    public void releasePinnedLocked() {
    }

    public Function1 currentReadObserver() {
        return getReadObserver();
    }

    public void dispose() {
        disposed = true;
    }

    /** Makes this the thread's current snapshot and returns the one it replaces. */
    public SnapshotBase makeCurrent() {
        SnapshotBase previous = SnapshotKernel.current.get();
        SnapshotKernel.current.set(this);
        return previous;
    }

    public void restoreCurrent(SnapshotBase previous) {
        SnapshotKernel.current.set(previous);
    }

    /** Runs block with this snapshot current. */
    public Object enter(Function0 block) {
        SnapshotBase previous = makeCurrent();
        try {
            return block.invoke();
        } finally {
            restoreCurrent(previous);
        }
    }

    /** Other names callers use. */
    public Function1 readObserver() {
        return getReadObserver();
    }

    public Function1 observer() {
        return getReadObserver();
    }

    public Function1 e() {
        return getReadObserver();
    }

    public long g() {
        return getId();
    }

    /**
     * What this snapshot has seen written. States are shared by every snapshot here, so each
     * write anywhere counts: it is the id of the last record made (a write makes one).
     */
    public int h() {
        synchronized (SnapshotKernel.lock) {
            return (int) SnapshotKernel.lastId;
        }
    }
}
