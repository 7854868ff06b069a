package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The global snapshot and the thread's current snapshot. Writes made outside any snapshot are
 * gathered by the global snapshot until sendApplyNotifications hands them to the apply
 * observers; global write observers hear of each such write as it happens.
 */
public final class SnapshotKernel {
    public static final Object lock = new Object();
    /** Other names of lock. */
    public static final Object globalLock = lock, c = lock;
    static final ThreadLocal<SnapshotBase> current = new ThreadLocal<>();
    static long lastId = 1;
    /** Observers of applied changes, called with (Set of changed objects, snapshot). */
    public static volatile List applyObservers = Collections.emptyList();
    /** Observers of each write made in the global snapshot, called with the object. */
    public static volatile List globalWriteObservers = Collections.emptyList();
    public static final GlobalSnapshot globalSnapshot = new GlobalSnapshot();
    public static final Function1 emptyAction = value -> Unit.INSTANCE, a = emptyAction;

    private SnapshotKernel() {
    }

    /** The global snapshot: its write observer runs the global write observers. */
    public static final class GlobalSnapshot extends WritableSnapshot {
        GlobalSnapshot() {
            super(1, IdSet.EMPTY, null, null);
            writeObserver = state -> {
                for (Object observer : globalWriteObservers) {
                    ((Function1) observer).invoke(state);
                }
                return Unit.INSTANCE;
            };
        }

        @Override
        public boolean apply() {
            sendApplyNotifications();
            return true;
        }
    }

    static long nextId() {
        synchronized (lock) {
            return ++lastId;
        }
    }

    public static SnapshotBase current() {
        SnapshotBase snapshot = current.get();
        return snapshot == null ? globalSnapshot : snapshot;
    }

    /** Tells the current snapshot's read observer that state was read. */
    public static void notifyRead(StateRecordOwner state) {
        Function1 observer = current().getReadObserver();
        if (observer != null) {
            observer.invoke(state);
        }
    }

    /** Runs update, the write of state, and records it in the current snapshot. */
    public static void write(StateRecordOwner state, Runnable update) {
        SnapshotBase snapshot = current();
        if (snapshot.getReadOnly()) {
            throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
        }
        update.run();
        snapshot.recordModified(state);
        Function1 observer = snapshot.getWriteObserver();
        if (observer != null) {
            observer.invoke(state);
        }
    }

    public static Function1 mergedReadObserver(Function1 readObserver, Function1 parentObserver, boolean merge) {
        Function1 parent = merge ? parentObserver : null;
        if (readObserver != null && parent != null && readObserver != parent) {
            return state -> {
                readObserver.invoke(state);
                return parent.invoke(state);
            };
        }
        return readObserver != null ? readObserver : parent;
    }

    public static Function1 mergedWriteObserver(Function1 writeObserver, Function1 parentObserver) {
        if (writeObserver != null && parentObserver != null && writeObserver != parentObserver) {
            return state -> {
                writeObserver.invoke(state);
                return parentObserver.invoke(state);
            };
        }
        return writeObserver != null ? writeObserver : parentObserver;
    }

    /** A read-only snapshot over snapshot whose reads also go to readObserver. */
    public static ReadOnlySnapshot wrapReadOnly(ReadOnlySnapshot snapshot, Function1 readObserver, boolean ownsParent) {
        return new ReadOnlySnapshot(snapshot.getId(), snapshot.getInvalid(),
                mergedReadObserver(readObserver, snapshot.getReadObserver(), true), snapshot, ownsParent);
    }

    public static WritableSnapshot takeMutableSnapshot(Function1 readObserver, Function1 writeObserver) {
        SnapshotBase snapshot = current();
        if (!(snapshot instanceof WritableSnapshot)) {
            throw new IllegalStateException("Cannot create a mutable snapshot of a read-only snapshot");
        }
        return ((WritableSnapshot) snapshot).takeNestedMutableSnapshot(readObserver, writeObserver);
    }

    public static SnapshotBase takeSnapshot(Function1 readObserver) {
        return current().takeNestedSnapshot(readObserver);
    }

    /** Runs block with extra read and write observers; writes still go where they went. */
    public static Object observe(Function1 readObserver, Function1 writeObserver, Function0 block) {
        SnapshotBase outer = current();
        Function1 read = mergedReadObserver(readObserver, outer.getReadObserver(), true);
        SnapshotBase inner;
        if (outer instanceof WritableSnapshot) {
            inner = new ObservingSnapshot((WritableSnapshot) outer, read,
                    mergedWriteObserver(writeObserver, outer.getWriteObserver()));
        } else {
            inner = new ReadOnlySnapshot(outer.getId(), outer.getInvalid(), read, outer, false);
        }
        try {
            return inner.enter(block);
        } finally {
            inner.dispose();
        }
    }

    /** A snapshot that adds observers and records its writes in its parent. */
    static final class ObservingSnapshot extends WritableSnapshot {
        ObservingSnapshot(WritableSnapshot parent, Function1 read, Function1 write) {
            super(parent.getId(), parent.getInvalid(), read, write);
            this.parent = parent;
        }

        @Override
        public void recordModified(StateRecordOwner state) {
            parent.recordModified(state);
        }

        @Override
        public ModifiedSet getModified() {
            return parent.getModified();
        }
    }

    /**
     * Makes current a snapshot like snapshot but without read observer, for code whose reads
     * must not be observed; restore puts the thread's snapshot back.
     */
    public static SnapshotBase makeCurrent(SnapshotBase snapshot) {
        SnapshotBase base = snapshot == null ? current() : snapshot;
        SnapshotBase unobserved = base instanceof WritableSnapshot
                ? new ObservingSnapshot((WritableSnapshot) base, null, base.getWriteObserver())
                : new ReadOnlySnapshot(base.getId(), base.getInvalid(), null, base, false);
        unobserved.saved = unobserved.makeCurrent();
        return unobserved;
    }

    public static void restore(SnapshotBase snapshot, SnapshotBase unobserved, Function1 readObserver) {
        unobserved.restoreCurrent(unobserved.saved);
        unobserved.dispose();
    }

    public static SnapshotBase enterSnapshot(SnapshotBase snapshot) {
        return makeCurrent(snapshot);
    }

    public static void restoreSnapshot(SnapshotBase snapshot, SnapshotBase unobserved, Function1 readObserver) {
        restore(snapshot, unobserved, readObserver);
    }

    /** Hands the writes gathered by the global snapshot to the apply observers. */
    public static void sendApplyNotifications() {
        ModifiedSet changes;
        synchronized (lock) {
            changes = globalSnapshot.modified;
            globalSnapshot.modified = null;
        }
        if (changes != null && !changes.isEmpty()) {
            notifyApplied(changes, globalSnapshot);
        }
    }

    static void notifyApplied(ModifiedSet changes, SnapshotBase snapshot) {
        for (Object observer : applyObservers) {
            ((Function2) observer).invoke(changes, snapshot);
        }
    }

    /** Adds an apply observer; running the returned handle removes it. */
    public static Runnable registerApplyObserver(Function2 observer) {
        synchronized (lock) {
            ArrayList list = new ArrayList(applyObservers);
            list.add(observer);
            applyObservers = list;
        }
        return () -> {
            synchronized (lock) {
                ArrayList list = new ArrayList(applyObservers);
                list.remove(observer);
                applyObservers = list;
            }
        };
    }

    /** Adds a global write observer; running the returned handle removes it. */
    public static Runnable registerGlobalWriteObserver(Function1 observer) {
        sendApplyNotifications();
        synchronized (lock) {
            ArrayList list = new ArrayList(globalWriteObservers);
            list.add(observer);
            globalWriteObservers = list;
        }
        return () -> {
            synchronized (lock) {
                ArrayList list = new ArrayList(globalWriteObservers);
                list.remove(observer);
                globalWriteObservers = list;
            }
        };
    }

    /** Runs block in a new mutable snapshot and applies what it wrote. */
    public static Object withMutableSnapshot(Function0 block) {
        WritableSnapshot snapshot = takeMutableSnapshot(null, null);
        try {
            Object result = snapshot.enter(block);
            snapshot.apply();
            return result;
        } finally {
            snapshot.dispose();
        }
    }

    /** Other names callers use. */
    public static SnapshotBase e() {
        return current();
    }

    public static SnapshotBase k(SnapshotBase snapshot) {
        return makeCurrent(snapshot);
    }

    public static void e(Function1 action) {
        advance(action);
    }

    public static void advance(Function1 action) {
        sendApplyNotifications();
    }

    public static void flush() {
        sendApplyNotifications();
    }

    /** The record of owner that a read sees (readable): states keep one current record; the read is observed. */
    public static StateRecord firstReadable(StateRecord record, StateRecordOwner owner) {
        notifyRead(owner);
        return record;
    }

    /** The current record (current), the read not observed. */
    public static StateRecord readableRecord(StateRecord record) {
        return record;
    }

    /** The snapshot a write goes to: the current one (Snapshot.current). */
    public static SnapshotBase takeMutableSnapshot() {
        return current();
    }

    /** The record that a write of owner in snapshot changes (writable): its one current record. */
    public static StateRecord writableRecord(StateRecord record, StateRecordOwner owner, SnapshotBase snapshot) {
        if (snapshot.getReadOnly()) {
            throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
        }
        return record;
    }

    /** Records the write of owner in snapshot and tells its write observer (notifyWrite). */
    public static void releaseMutableSnapshot(SnapshotBase snapshot, StateRecordOwner owner) {
        snapshot.recordModified(owner);
        Function1 observer = snapshot.getWriteObserver();
        if (observer != null) {
            observer.invoke(owner);
        }
    }
}
