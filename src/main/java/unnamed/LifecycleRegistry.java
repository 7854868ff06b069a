/*
 * Tracks one owner's lifecycle state and walks each registered observer through the events between
 * the observer's own state and it. handleLifecycleEvent maps an event to its target state,
 * moveToState stores it and calls sync, and sync moves observers down in reverse registration
 * order and then up in registration order, with ObserverState.dispatch delivering each step. The
 * observer map's insertion order is the registration order, and syncing with newEvent lets a state
 * change made inside a callback restart the walk instead of nesting it. addObserver,
 * removeObserver and handleLifecycleEvent check the calling thread when enforceMainThread is set.
 */
package unnamed;

import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The lifecycle of one owner: it holds the current state and brings each observer through every
 * event between the observer's state and it, observers added earlier first on the way up and last
 * on the way down.
 */
public class LifecycleRegistry {
    /** The current state; currentState and h are the same value under other names. */
    public LifecycleState state = LifecycleState.INITIALIZED;
    public LifecycleState currentState = LifecycleState.INITIALIZED;
    public LifecycleState h = LifecycleState.INITIALIZED;
    final boolean enforceMainThread;
    /**
     * Held weakly so the registry does not keep its owner alive; once the owner is collected,
     * addObserver sends no events and sync throws.
     */
    final WeakReference<LifecycleOwner> owner;
    /**
     * Insertion-ordered, so iteration follows registration order; each value carries that
     * observer's own state.
     */
    final LinkedHashMap<LifecycleObserver, ObserverState> observers = new LinkedHashMap<>();
    /**
     * True while sync runs; a nested sync then only sets newEvent, and moveToState skips clearing
     * the observers.
     */
    boolean syncing;
    boolean newEvent;

    public LifecycleRegistry(LifecycleOwner owner, boolean enforceMainThread) {
        this.owner = new WeakReference<>(owner);
        this.enforceMainThread = enforceMainThread;
    }

    public final void enforceMainThread(String methodName) {
        if (enforceMainThread && Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("Method " + methodName + " must be called on the main thread");
        }
    }

    /** Adds observer and at once brings it up to the current state. */
    public void addObserver(LifecycleObserver observer) {
        enforceMainThread("addObserver");
        // Adding the same observer twice is ignored, so it is never stepped through events twice.
        if (observers.containsKey(observer)) {
            return;
        }
        // An observer added after DESTROYED starts there and gets no events; otherwise it starts
        // at INITIALIZED, so with state RESUMED it then receives ON_CREATE, ON_START and ON_RESUME
        // in that order.
        ObserverState entry = new ObserverState(observer, state == LifecycleState.DESTROYED ? LifecycleState.DESTROYED : LifecycleState.INITIALIZED);
        observers.put(observer, entry);
        LifecycleOwner lifecycleOwner = owner.get();
        if (lifecycleOwner == null) {
            return;
        }
        // Stops if a callback removed or re-added the observer, since the map then no longer holds
        // this entry.
        while (entry.state.compareTo(state) < 0 && observers.get(observer) == entry) {
            entry.dispatch(lifecycleOwner, LifecycleEvent.upFrom(entry.state));
        }
    }

    public final void a(LifecycleObserver observer) {
        addObserver(observer);
    }

    public void removeObserver(LifecycleObserver observer) {
        enforceMainThread("removeObserver");
        observers.remove(observer);
    }

    public void handleLifecycleEvent(LifecycleEvent event) {
        enforceMainThread("handleLifecycleEvent");
        // getTargetState throws for ON_ANY, so that event cannot be handled here.
        moveToState(event.getTargetState());
    }

    public final void moveToState(LifecycleState next) {
        if (state == next) {
            return;
        }
        if (state == LifecycleState.INITIALIZED && next == LifecycleState.DESTROYED) {
            throw new IllegalStateException("State must be at least CREATED to move to DESTROYED, but was INITIALIZED in component " + owner.get());
        }
        state = next;
        currentState = next;
        h = next;
        sync();
        // Observers are dropped only after a finished sync; when moveToState is called from a
        // callback inside sync, the outer sync still walks them and this clear is skipped.
        if (state == LifecycleState.DESTROYED && !syncing) {
            observers.clear();
        }
    }

    /** Moves every observer to the current state; a state change from a callback restarts it. */
    private void sync() {
        LifecycleOwner lifecycleOwner = owner.get();
        if (lifecycleOwner == null) {
            throw new IllegalStateException("LifecycleOwner of this LifecycleRegistry is already garbage collected. It is too late to change lifecycle state.");
        }
        if (syncing) {
            newEvent = true;
            return;
        }
        syncing = true;
        // Repeats both passes from the start whenever a nested call set newEvent, until a full
        // round runs without a change.
        do {
            newEvent = false;
            // Walks a snapshot, so callbacks that add or remove observers do not disturb the
            // iteration; removed entries are skipped by the map check.
            List<ObserverState> list = new ArrayList<>(observers.values());
            // Down pass, last registered first: moving from RESUMED to CREATED gives each observer
            // ON_PAUSE, then ON_STOP.
            for (int i = list.size() - 1; i >= 0 && !newEvent; i--) {
                ObserverState entry = list.get(i);
                while (entry.state.compareTo(state) > 0 && !newEvent && observers.get(entry.observer) == entry) {
                    LifecycleEvent event = LifecycleEvent.downFrom(entry.state);
                    // downFrom has no event for INITIALIZED, so such an observer jumps straight to
                    // DESTROYED without a callback.
                    if (event == null) {
                        entry.state = state;
                    } else {
                        entry.dispatch(lifecycleOwner, event);
                    }
                }
            }
            // Up pass, first registered first, one event per step until the observer reaches
            // state.
            for (int i = 0; i < list.size() && !newEvent; i++) {
                ObserverState entry = list.get(i);
                while (entry.state.compareTo(state) < 0 && !newEvent && observers.get(entry.observer) == entry) {
                    entry.dispatch(lifecycleOwner, LifecycleEvent.upFrom(entry.state));
                }
            }
        } while (newEvent);
        syncing = false;
    }

    static final class ObserverState {
        final LifecycleObserver observer;
        LifecycleState state;

        ObserverState(LifecycleObserver observer, LifecycleState state) {
            this.observer = observer;
            this.state = state;
        }

        void dispatch(LifecycleOwner owner, LifecycleEvent event) {
            // The state is updated before the callbacks, so a sync started inside them sees this
            // observer already at the event's target.
            state = event.getTargetState();
            switch (event) {
                case ON_CREATE:
                    observer.onCreate(owner);
                    break;
                case ON_START:
                    observer.onStart(owner);
                    break;
                case ON_RESUME:
                    observer.onResume(owner);
                    break;
                case ON_PAUSE:
                    observer.onPause(owner);
                    break;
                case ON_STOP:
                    observer.onStop(owner);
                    break;
                // Only ON_DESTROY reaches here, since getTargetState above throws for ON_ANY.
                default:
                    observer.onDestroy(owner);
                    break;
            }
            // An observer that also takes single-callback events gets both: the per-event method
            // first, then onStateChanged.
            if (observer instanceof LifecycleEventListener) {
                ((LifecycleEventListener) observer).onStateChanged(owner, event);
            }
        }
    }
}
