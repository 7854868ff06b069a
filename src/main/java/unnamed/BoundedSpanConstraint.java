/*
 * The observers passed in are merged with the parent's current ones, or the global snapshot's when
 * the parent has none, and kept in startSpec and endSpec. Id, invalid set, write count, modified
 * set and root are all read from delegateOrDefault(), so this object has no id of its own.
 * fromStart selects whether nested snapshots are taken from the delegate with the merged observers
 * or taken plainly and then wrapped, and propagateClose ties disposal of this object to its
 * parent's.
 */
package unnamed;

/**
 * A nested writable snapshot that forwards its work to the parent snapshot (or the global one)
 * while applying its own merged read and write observers.
 */
public final class BoundedSpanConstraint extends WritableSnapshot {

    public final WritableSnapshot parent;
    public final boolean fromStart;
    public final boolean propagateClose;
    public Function1 startSpec;
    public Function1 endSpec;
    /**
     * Holds Threads.currentThreadId() of the constructing thread.
     */
    public final long timestamp;

    public BoundedSpanConstraint(WritableSnapshot parent, Function1 startSpec, Function1 endSpec, boolean fromStart, boolean propagateClose) {
        // The id 0 and empty IdSet given to the superclass are not what callers see, since getId
        // and getInvalid delegate.
        super(0L, IdSet.EMPTY,
                SnapshotKernel.mergedReadObserver(startSpec, parent == null || parent.currentReadObserver() == null ? SnapshotKernel.globalSnapshot.readObserver : parent.currentReadObserver(), fromStart),
                SnapshotKernel.mergedWriteObserver(endSpec, parent == null || parent.getWriteObserver() == null ? SnapshotKernel.globalSnapshot.writeObserver : parent.getWriteObserver()));
        this.parent = parent;
        this.fromStart = fromStart;
        this.propagateClose = propagateClose;
        // The constructor arguments are replaced by the superclass's readObserver and
        // writeObserver, the merged observers built above.
        this.startSpec = readObserver;
        this.endSpec = writeObserver;
        this.timestamp = Threads.currentThreadId();
    }

    @Override
    public final void nestedDeactivated(SnapshotBase snapshot) {
        // Not supported on this wrapper; the call goes to Preconditions.throwUnsupported, as in
        // closeLocked, releasePinnedLocked, setInvalid and setId.
        Preconditions.throwUnsupported();
        throw null;
    }

    @Override
    public final WritableSnapshot takeNestedMutableSnapshot(Function1 start, Function1 end) {

        // The new snapshot's observers are merged with this one's before the delegate takes the
        // snapshot.
        Function1 startE = SnapshotKernel.mergedReadObserver(start, startSpec, true);
        Function1 endE = SnapshotKernel.mergedWriteObserver(end, endSpec);
        if (!fromStart) {
            // The delegate's snapshot gets only the write observer and the read observer lives in
            // the wrapper; propagateClose true makes disposing the wrapper dispose that inner
            // snapshot too.
            WritableSnapshot innerStartEndRange = delegateOrDefault().takeNestedMutableSnapshot(null, endE);
            return new BoundedSpanConstraint(innerStartEndRange, startE, endE, false, true);
        }
        return delegateOrDefault().takeNestedMutableSnapshot(startE, endE);
    }

    /**
     * A null parent makes the global snapshot the delegate.
     */
    public final WritableSnapshot delegateOrDefault() {
        return parent == null ? SnapshotKernel.globalSnapshot : parent;
    }

    @Override
    public final void dispose() {
        disposed = true;
        // The parent is disposed only when propagateClose is set, as for the wrapper
        // takeNestedMutableSnapshot builds, so a parent owned by the caller stays open.
        if (propagateClose && parent != null) {
            parent.dispose();
        }
    }

    @Override
    public final IdSet getInvalid() {
        return delegateOrDefault().getInvalid();
    }

    @Override
    public final Function1 getReadObserver() {
        return startSpec;
    }

    @Override
    public final boolean getReadOnly() {
        return delegateOrDefault().getReadOnly();
    }

    @Override
    public final long getId() {
        return this.delegateOrDefault().getId();
    }

    @Override
    public final int getWriteCount() {
        return this.delegateOrDefault().getWriteCount();
    }

    @Override
    public final Function1 getWriteObserver() {
        return endSpec;
    }

    @Override
    public final void closeLocked() {
        Preconditions.throwUnsupported();
        throw null;
    }

    @Override
    public final void releasePinnedLocked() {
        Preconditions.throwUnsupported();
        throw null;
    }

    @Override
    public final void notifyObjectsInitialized() {
        this.delegateOrDefault().notifyObjectsInitialized();
    }

    @Override
    public final void recordModified(StateRecordOwner listener) {
        this.delegateOrDefault().recordModified(listener);
    }

    @Override
    public final void setInvalid(IdSet spec) {
        Preconditions.throwUnsupported();
        throw null;
    }

    @Override
    public final void setId(long id) {
        Preconditions.throwUnsupported();
        throw null;
    }

    @Override
    public final void setWriteCount(int colorInt) {
        this.delegateOrDefault().setWriteCount(colorInt);
    }

    @Override
    public final ReadOnlySnapshot takeNestedSnapshot(Function1 specFunction) {
        specFunction = SnapshotKernel.mergedReadObserver(specFunction, startSpec, true);
        if (!fromStart) {
            // Same pattern as the mutable case: the delegate's read-only snapshot is taken without
            // an observer and wrapReadOnly adds the merged one.
            ReadOnlySnapshot recursedAway = this.delegateOrDefault().takeNestedSnapshot(null);
            return SnapshotKernel.wrapReadOnly(recursedAway, specFunction, true);
        }
        return this.delegateOrDefault().takeNestedSnapshot(specFunction);
    }

    @Override
    public final ModifiedSet getModified() {
        return this.delegateOrDefault().getModified();
    }

    @Override
    public final SnapshotBase getRoot() {
        return this.delegateOrDefault().getRoot();
    }

    /**
     * Child snapshots read this to take over this snapshot's merged read observer; null makes them
     * fall back to the global snapshot's.
     */
    @Override
    public final Function1 currentReadObserver() {
        return this.startSpec;
    }
}
