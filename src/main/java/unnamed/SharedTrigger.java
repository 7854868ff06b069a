/*
 * Implements a hot shared flow whose state is guarded by the instance lock. Emitters go through
 * tryEmit or emit, and emit parks a Waiter in the queue when the buffer is full. Collectors go
 * through collect into CollectFrame, which takes a Slot, loops on takeValue and awaitValue, and
 * hands each value downstream. When the slowest collector advances, collectorMovedLocked raises
 * minCollectorIndex, moves waiting emitters' values into the freed room and wakes them. tryEmit,
 * emit, takeValue and freeSlot gather the continuations to wake in a list and resume them only
 * after leaving the lock.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * A hot flow of events (kotlinx MutableSharedFlow semantics): every collector gets each value
 * emitted while it collects, and a new collector first gets the last replay values.
 *
 * Values live in a ring buffer (length a power of two) at their absolute index masked by the
 * length. From head() come bufferSize values, then queueSize suspended emitters (Waiter) whose
 * values move into the buffer as collectors make room. The buffer holds bufferCapacity values
 * (replay plus extra); when it is full and the slowest collector still needs the oldest replayed
 * value, onBufferOverflow decides: suspend the emitter, drop the new value or drop the oldest.
 */
public class SharedTrigger implements Flow, kotlinx.coroutines.flow.MutableSharedFlow<Object> {
    /**
     * Marks both "nothing to read" as returned by takeValue and the queue cell of a cancelled
     * emitter.
     */
    static final Object NO_VALUE = new NamedSymbol("NO_VALUE", 12);
    /**
     * Resume value for woken continuations and the immediate result of a non-suspending emit.
     */
    private static final Object UNIT = kotlin.Unit.INSTANCE;

    public final int replay;
    /**
     * Zero turns the flow into a rendezvous: every emission with collectors queues as a Waiter,
     * and a collector sitting at head reads straight from the queue (see peekLocked).
     */
    public final int bufferCapacity;
    public final BufferOverflow onBufferOverflow;
    /** The ring buffer; o is the same array under its short name. */
    public Object[] buffer;
    /**
     * Reassigned together with buffer in enqueueLocked, where buffer is created or grown.
     */
    public Object[] o;
    /** Absolute index of the oldest value a new collector gets. */
    public long replayIndex;
    /** Smallest index a collector still needs; the buffer end when there is no collector. */
    public long minCollectorIndex;
    /**
     * Counts values from head(), including values below replayIndex that a slow collector still
     * has to read.
     */
    public int bufferSize;
    /**
     * Counts queue cells after the buffer, including cancelled ones marked NO_VALUE until j trims
     * them from the end.
     */
    public int queueSize;
    /**
     * Freed slots keep their place with index -1 and are reused by allocateSlot, so this list
     * never shrinks.
     */
    private final List<Slot> slots = new ArrayList<>();
    /**
     * Number of allocated slots; zero sends tryEmitLocked down the replay-only path.
     */
    private int collectors;
    private IntStateFlow subscriptionCount;

    /** A collector's place: the index it reads next (-1 when free) and its wait. */
    static final class Slot {
        long index = -1;
        /**
         * Set by awaitValue while the collector waits, cleared when readyCollectorsLocked takes
         * it, so each wait is resumed once.
         */
        CancellableContinuationImpl<Object> cont;
    }

    /** An emitter suspended until its value fits in the buffer. */
    static final class Waiter implements DisposableHandle {
        final SharedTrigger owner;
        /**
         * Absolute queue index where the waiter was stored; cancelEmitter checks that this cell
         * still holds it.
         */
        final long index;
        final Object value;
        final CancellableContinuationImpl<Object> cont;

        Waiter(SharedTrigger owner, long index, Object value, CancellableContinuationImpl<Object> cont) {
            this.owner = owner;
            this.index = index;
            this.value = value;
            this.cont = cont;
        }

        @Override
        public void dispose() {
            // Reached through the invokeOnCancellation handler that emit registers.
            owner.cancelEmitter(this);
        }
    }

    public SharedTrigger(int replay, int bufferCapacity, BufferOverflow onBufferOverflow) {
        this.replay = replay;
        this.bufferCapacity = bufferCapacity;
        this.onBufferOverflow = onBufferOverflow;
    }

    /**
     * The oldest index anyone can still need. Example: replayIndex 10 and minCollectorIndex 7 give
     * head 7, and with bufferSize 5 the buffer covers indices 7 to 11.
     */
    public final long head() {
        return Math.min(minCollectorIndex, replayIndex);
    }

    public final long r() {
        return head();
    }

    private long bufferEnd() {
        return head() + bufferSize;
    }

    private long queueEnd() {
        return head() + bufferSize + queueSize;
    }

    /**
     * Masking works because the length starts at 2 and only doubles. For length 8, index 13 lands
     * in cell 5.
     */
    private Object at(long index) {
        return buffer[(int) index & (buffer.length - 1)];
    }

    private void put(long index, Object item) {
        buffer[(int) index & (buffer.length - 1)] = item;
    }

    /** Puts item at the end of the queue, growing the buffer as needed. */
    private void enqueueLocked(Object item) {
        // size covers both buffered values and queued emitters, so the item goes at head()+size,
        // the end of the queue.
        int size = bufferSize + queueSize;
        if (buffer == null) {
            buffer = new Object[2];
        } else if (size >= buffer.length) {
            // Each live cell is copied to its position under the new mask, because cells move when
            // the length changes. Example: length 2, head 3, size 2 puts indices 3 and 4 in cells
            // 1 and 0; at length 4 they move to cells 3 and 0.
            Object[] grown = new Object[buffer.length * 2];
            long head = head();
            for (int i = 0; i < size; i++) {
                grown[(int) (head + i) & (grown.length - 1)] = at(head + i);
            }
            buffer = grown;
        }
        o = buffer;
        put(head() + size, item);
    }

    private boolean tryEmitLocked(Object value) {
        // With no collector only replay values are kept. With replay 0 the value is dropped but
        // still reported as emitted.
        if (collectors == 0) {
            if (replay == 0) {
                return true;
            }
            enqueueLocked(value);
            bufferSize++;
            if (bufferSize > replay) {
                dropOldestLocked();
            }
            // Puts minCollectorIndex at the buffer end so that head() equals replayIndex. Example:
            // replay 2 holding indices 5 and 6; emitting adds 7, the drop moves replayIndex to 6,
            // and minCollectorIndex becomes 8.
            minCollectorIndex = head() + bufferSize;
            return true;
        }
        // The buffer is full and some collector still needs the oldest replayed value. SUSPEND
        // reports failure so emit queues a waiter, DROP_LATEST discards the new value, and
        // DROP_OLDEST falls through to add it and drop the head.
        if (bufferSize >= bufferCapacity && minCollectorIndex <= replayIndex) {
            if (onBufferOverflow == BufferOverflow.SUSPEND) {
                return false;
            }
            if (onBufferOverflow == BufferOverflow.DROP_LATEST) {
                return true;
            }
        }
        enqueueLocked(value);
        bufferSize++;
        if (bufferSize > bufferCapacity) {
            dropOldestLocked();
        }
        // Keeps at most replay values from replayIndex on. Example: replay 1, replayIndex 4,
        // buffer end now 6 gives 6-4=2, so replayIndex moves to 5.
        if (bufferEnd() - replayIndex > replay) {
            updateBufferLocked(replayIndex + 1, minCollectorIndex, bufferEnd(), queueEnd());
        }
        return true;
    }

    /**
     * Clears the head cell, then pushes replayIndex and any lagging slots past it, so no collector
     * reads the cleared cell and lagging collectors skip that value.
     */
    private void dropOldestLocked() {
        put(head(), null);
        bufferSize--;
        long newHead = head() + 1;
        if (replayIndex < newHead) {
            replayIndex = newHead;
        }
        if (minCollectorIndex < newHead) {
            for (Slot slot : slots) {
                if (slot.index >= 0 && slot.index < newHead) {
                    slot.index = newHead;
                }
            }
            minCollectorIndex = newHead;
        }
    }

    /**
     * The arguments are absolute indices. Cells below the new head are cleared so that dropped
     * values aren't kept reachable, and both sizes are recomputed from the ends relative to that
     * head.
     */
    private void updateBufferLocked(long newReplayIndex, long newMinCollectorIndex, long newBufferEnd, long newQueueEnd) {
        long newHead = Math.min(newMinCollectorIndex, newReplayIndex);
        for (long i = head(); i < newHead; i++) {
            put(i, null);
        }
        replayIndex = newReplayIndex;
        minCollectorIndex = newMinCollectorIndex;
        bufferSize = (int) (newBufferEnd - newHead);
        queueSize = (int) (newQueueEnd - newBufferEnd);
    }

    /** Drops cancelled emitters from the end of the queue. */
    public final void j() {
        if (bufferCapacity == 0 && queueSize <= 1) {
            return;
        }
        // Trims only trailing cancelled cells. Cancelled cells further in stay counted and are
        // skipped by collectorMovedLocked.
        while (queueSize > 0 && at(queueEnd() - 1) == NO_VALUE) {
            queueSize--;
            // After the decrement, queueEnd() names the cell just removed.
            put(queueEnd(), null);
        }
    }

    private synchronized void cancelEmitter(Waiter waiter) {
        // Nothing to do if the cell is already below head or no longer holds this waiter, for
        // example after collectorMovedLocked moved its value into the buffer. The cell is marked
        // rather than removed so later queue indices stay valid.
        if (waiter.index < head() || at(waiter.index) != waiter) {
            return;
        }
        put(waiter.index, NO_VALUE);
        j();
    }

    /** Collectors that wait and now have a value to read. */
    private List<CancellableContinuationImpl<Object>> readyCollectorsLocked(List<CancellableContinuationImpl<Object>> into) {
        for (Slot slot : slots) {
            if (slot.cont != null && peekLocked(slot) >= 0) {
                into.add(slot.cont);
                slot.cont = null;
            }
        }
        return into;
    }

    private static void resumeAll(List<CancellableContinuationImpl<Object>> waiting) {
        for (CancellableContinuationImpl<Object> cont : waiting) {
            cont.resumeWith(UNIT);
        }
    }

    @Override
    public boolean tryEmit(Object value) {
        // Collectors are woken only when the value was accepted, and only after the lock is left.
        List<CancellableContinuationImpl<Object>> resumes = new ArrayList<>();
        boolean emitted;
        synchronized (this) {
            emitted = tryEmitLocked(value);
            if (emitted) {
                readyCollectorsLocked(resumes);
            }
        }
        resumeAll(resumes);
        return emitted;
    }

    /** The short name callers use for tryEmit. */
    public final boolean tryEmitValue(Object value) {
        return tryEmit(value);
    }

    @Override
    public Object emit(Object value, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        if (tryEmit(value)) {
            return UNIT;
        }
        CancellableContinuationImpl<Object> cont = new CancellableContinuationImpl<>(ContinuationImpl.interceptedOf(continuation), 1);
        cont.initCancellability();
        List<CancellableContinuationImpl<Object>> resumes = new ArrayList<>();
        Waiter waiter = null;
        synchronized (this) {
            // State can change between the unlocked tryEmit and this lock, so the emit is retried.
            // On success, emit's own continuation is resumed before getResult, which then returns
            // without suspending.
            if (tryEmitLocked(value)) {
                resumes.add(cont);
                readyCollectorsLocked(resumes);
            } else {
                // The waiter's index is read before enqueueLocked and queueSize++ so that it
                // matches the cell enqueueLocked writes.
                waiter = new Waiter(this, queueEnd(), value, cont);
                enqueueLocked(waiter);
                queueSize++;
                // With no buffer, a collector waiting at head can read this waiter directly, so it
                // is woken now.
                if (bufferCapacity == 0) {
                    readyCollectorsLocked(resumes);
                }
            }
        }
        if (waiter != null) {
            Waiter registered = waiter;
            // Registered after the lock is released. Cancellation marks the waiter's cell NO_VALUE
            // through dispose.
            cont.invokeOnCancellation(cause -> {
                registered.dispose();
                return kotlin.Unit.INSTANCE;
            });
        }
        resumeAll(resumes);
        return cont.getResult();
    }

    /** Index the slot can read now, or -1. With no buffer a collector reads a waiting emitter. */
    private long peekLocked(Slot slot) {
        long index = slot.index;
        if (index < bufferEnd()) {
            return index;
        }
        // Without a buffer, only a slot at head may read, and only when an emitter is queued.
        // Example: capacity 0, head 3, waiter at 3: a slot at index 3 gets 3, while a slot at
        // index 4 gets -1.
        if (bufferCapacity > 0 || index > head() || queueSize == 0) {
            return -1;
        }
        return index;
    }

    /** Takes the slot's next value, or NO_VALUE; room that frees up lets emitters go on. */
    final Object takeValue(Slot slot) {
        List<CancellableContinuationImpl<Object>> resumes = new ArrayList<>();
        Object value;
        synchronized (this) {
            long index = peekLocked(slot);
            if (index < 0) {
                value = NO_VALUE;
            } else {
                long oldIndex = slot.index;
                Object item = at(index);
                // A Waiter is found here only in the no-buffer case, where the emitter's value is
                // read in place.
                value = item instanceof Waiter ? ((Waiter) item).value : item;
                slot.index = index + 1;
                collectorMovedLocked(oldIndex, resumes);
            }
        }
        resumeAll(resumes);
        return value;
    }

    /** After the collector that was at oldIndex moved on: frees buffer room, moves emitters in. */
    private void collectorMovedLocked(long oldIndex, List<CancellableContinuationImpl<Object>> resumes) {
        // Only the collector that was at minCollectorIndex can raise it, so any other move returns
        // early.
        if (oldIndex < minCollectorIndex) {
            return;
        }
        long newMin = bufferEnd();
        if (bufferCapacity == 0 && queueSize > 0) {
            // One past the buffer end, because the queued waiter at bufferEnd has just been read
            // directly.
            newMin++;
        }
        for (Slot slot : slots) {
            if (slot.index >= 0 && slot.index < newMin) {
                newMin = slot.index;
            }
        }
        if (newMin <= minCollectorIndex) {
            return;
        }
        long newBufferEnd = bufferEnd();
        long newQueueEnd = queueEnd();
        // Emitters that fit in the room left after what collectors still need. Example: capacity
        // 4, newMin 10, buffer end 12 leave room for 2, so 2 of 3 queued emitters resume. With no
        // collector all of them resume.
        int maxResume = collectors > 0 ? Math.min(queueSize, bufferCapacity - (int) (newBufferEnd - newMin)) : queueSize;
        int resumed = 0;
        for (long i = newBufferEnd; i < newQueueEnd && resumed < maxResume; i++) {
            Object item = at(i);
            if (item != NO_VALUE) {
                Waiter waiter = (Waiter) item;
                resumes.add(waiter.cont);
                resumed++;
                // Values are packed at the buffer end in queue order. The emptied cell keeps
                // NO_VALUE so later scans skip it, and when i equals newBufferEnd the value simply
                // overwrites the marker.
                put(i, NO_VALUE);
                put(newBufferEnd, waiter.value);
                newBufferEnd++;
            }
        }
        if (collectors == 0) {
            newMin = newBufferEnd;
        }
        // At most replay values sit before the new end, and the replay index never moves back.
        // Example: replay 2, replayIndex 8, head 8, new end 12 give max(8, 12-2) = 10.
        long newReplayIndex = Math.max(replayIndex, newBufferEnd - Math.min(replay, (int) (newBufferEnd - head())));
        if (bufferCapacity == 0 && newReplayIndex < newQueueEnd && at(newReplayIndex) == NO_VALUE) {
            newBufferEnd++;
            newReplayIndex++;
        }
        updateBufferLocked(newReplayIndex, newMin, newBufferEnd, newQueueEnd);
        j();
        if (!resumes.isEmpty()) {
            readyCollectorsLocked(resumes);
        }
    }

    final Slot allocateSlot() {
        Slot slot = null;
        synchronized (this) {
            for (Slot free : slots) {
                if (free.index < 0) {
                    slot = free;
                    break;
                }
            }
            if (slot == null) {
                slot = new Slot();
                slots.add(slot);
            }
            // A new collector starts at replayIndex, so it first reads the replay values, and it
            // may lower the slowest index.
            slot.index = replayIndex;
            if (replayIndex < minCollectorIndex) {
                minCollectorIndex = replayIndex;
            }
            ++collectors;
        }
        countChanged();
        return slot;
    }

    final void freeSlot(Slot slot) {
        List<CancellableContinuationImpl<Object>> resumes = new ArrayList<>();
        synchronized (this) {
            long oldIndex = slot.index;
            // Cleared before collectorMovedLocked so the min scan ignores this slot. oldIndex lets
            // the scan lift the head if this slot was the slowest.
            slot.index = -1;
            slot.cont = null;
            --collectors;
            collectorMovedLocked(oldIndex, resumes);
        }
        countChanged();
        resumeAll(resumes);
    }

    private void countChanged() {
        synchronized (this) {
            if (subscriptionCount != null) {
                subscriptionCount.tryEmitValue(collectors);
            }
        }
    }

    /** Suspends the collector until its slot has a value. */
    final Object awaitValue(Slot slot, Continuation continuation) {
        CancellableContinuationImpl<Object> cont = new CancellableContinuationImpl<>(ContinuationImpl.interceptedOf(continuation), 1);
        cont.initCancellability();
        synchronized (this) {
            // The check is made under the lock so that an emission between takeValue and
            // registration isn't missed. If a value is already readable, the continuation is
            // resumed at once and getResult returns without suspending.
            if (peekLocked(slot) < 0) {
                slot.cont = cont;
            } else {
                cont.resumeWith(UNIT);
            }
        }
        return cont.getResult();
    }

    /** Collects forever, until the collector fails or the collecting coroutine is cancelled. */
    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        return execute(this, FlowCollector.of(collector), Continuation.of(continuation));
    }

    public static Object execute(SharedTrigger owner, FlowCollector collector, Continuation continuation) {
        return new CollectFrame(owner, collector, continuation).invokeSuspend(UNIT);
    }

    /** The collect loop as a state machine: label 1 waits for a value, label 2 for emit. */
    static final class CollectFrame extends ContinuationImpl {
        final SharedTrigger owner;
        final FlowCollector collector;
        Slot slot;
        Job job;
        int label;

        CollectFrame(SharedTrigger owner, FlowCollector collector, Continuation completion) {
            super(completion);
            this.owner = owner;
            this.collector = collector;
        }

        @Override
        public Object invokeSuspend(Object result) {
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            // Label 0 is the first entry. Re-entries after a suspension keep the slot and job, and
            // valueOrThrow rethrows a failed resume.
            if (label == 0) {
                slot = owner.allocateSlot();
                job = getContext().get(Job.Key);
            }
            try {
                valueOrThrow(result);
                while (true) {
                    Object value;
                    while ((value = owner.takeValue(slot)) == NO_VALUE) {
                        label = 1;
                        if (owner.awaitValue(slot, this) == suspended) {
                            return suspended;
                        }
                    }
                    // Checked after each value so that a cancelled collector stops even if values
                    // keep arriving.
                    if (job != null && !job.isActive()) {
                        throw job.getCancellationException();
                    }
                    label = 2;
                    if (collector.emit(value, this) == suspended) {
                        return suspended;
                    }
                }
            } catch (Throwable e) {
                // Any failure, cancellation included, frees the slot so it no longer holds back
                // the buffer head. The loop itself never exits normally.
                owner.freeSlot(slot);
                throw e;
            }
        }
    }

    @Override
    public List<Object> getReplayCache() {
        synchronized (this) {
            // Values from replayIndex to the buffer end.
            int size = (int) (bufferEnd() - replayIndex);
            List<Object> values = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                values.add(at(replayIndex + i));
            }
            return values;
        }
    }

    @Override
    public void resetReplayCache() {
        synchronized (this) {
            // Moves replayIndex to the buffer end. Values that collectors still need stay, because
            // head() uses the smaller of the two indices.
            updateBufferLocked(bufferEnd(), minCollectorIndex, bufferEnd(), queueEnd());
        }
    }

    /** The other name callers use for resetReplayCache. */
    public final void resetEvents() {
        resetReplayCache();
    }

    @Override
    public StateFlow<Integer> getSubscriptionCount() {
        synchronized (this) {
            if (subscriptionCount == null) {
                // Created on first request and seeded with the current number of collectors.
                // allocateSlot and freeSlot update it afterwards through countChanged.
                subscriptionCount = new IntStateFlow(1, Integer.MAX_VALUE, BufferOverflow.DROP_OLDEST);
                subscriptionCount.tryEmitValue(collectors);
            }
            return (StateFlow) subscriptionCount;
        }
    }

    /** tryEmit under the name event emitters use. */
    public final boolean post(Object value) {
        return tryEmit(value);
    }

    /** Short name of tryEmit. */
    public final boolean q(Object value) {
        return tryEmit(value);
    }
}
