package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.concurrent.Executor;

/**
 * The recomposer: parent of the top compositions. Changes applied to the snapshot invalidate
 * their scopes; a write in the global snapshot or an invalidation asks for a frame, and the frame
 * sends the pending apply notifications and recomposes what was invalidated.
 */
public class CompositionRunner extends w21 {
    final ArrayList<CompositionImpl> compositions = new ArrayList<>();
    final LinkedHashSet<CompositionImpl> pending = new LinkedHashSet<>();
    final Runnable applyHandle;
    final Runnable writeHandle;
    boolean frameScheduled;
    /** Runs requested frames; by default posted to the main looper. */
    public Executor frameExecutor = command -> new Handler(Looper.getMainLooper()).post(command);
    /** The recomposer's state, the lock of its state and why it was closed, if it was. */
    public final MutableStateFlow stateFlow = new MutableStateFlow(RecomposerState.Idle);
    public final Object stateLock = this;
    public Throwable closeCause;
    /** Where effects run; by default the main dispatcher. */
    public kotlin.coroutines.CoroutineContext effectCoroutineContext;

    public CompositionRunner() {
        applyHandle = SnapshotKernel.registerApplyObserver((changes, snapshot) -> {
            for (CompositionImpl composition : snapshotOfCompositions()) {
                composition.recordModificationsOf((java.util.Set) changes);
            }
            return Unit.INSTANCE;
        });
        writeHandle = SnapshotKernel.registerGlobalWriteObserver(state -> {
            scheduleFrame();
            return Unit.INSTANCE;
        });
    }

    final synchronized ArrayList<CompositionImpl> snapshotOfCompositions() {
        return new ArrayList<>(compositions);
    }

    @Override
    public void composeInitial(CompositionImpl composition, Function2 content) {
        synchronized (this) {
            if (!compositions.contains(composition)) {
                compositions.add(composition);
            }
        }
        composition.composeContent(content);
    }

    @Override
    public void invalidate(CompositionImpl composition) {
        synchronized (this) {
            pending.add(composition);
        }
        scheduleFrame();
    }

    final void scheduleFrame() {
        synchronized (this) {
            if (frameScheduled) {
                return;
            }
            frameScheduled = true;
        }
        frameExecutor.execute(this::runFrame);
    }

    @Override
    public kotlin.coroutines.CoroutineContext getEffectCoroutineContext() {
        if (effectCoroutineContext == null) {
            effectCoroutineContext = kotlinx.coroutines.Dispatchers.getMain();
        }
        return effectCoroutineContext;
    }

    /** Sends pending apply notifications and recomposes the invalidated compositions. */
    public void runFrame() {
        synchronized (this) {
            frameScheduled = false;
        }
        SnapshotKernel.sendApplyNotifications();
        ArrayList<CompositionImpl> work;
        synchronized (this) {
            work = new ArrayList<>(pending);
            pending.clear();
        }
        for (CompositionImpl composition : work) {
            if (composition.disposed) {
                synchronized (this) {
                    compositions.remove(composition);
                }
            } else {
                composition.recompose();
            }
        }
    }

    /** Stops observing the snapshot; compositions are no longer recomposed. */
    public void cancel() {
        applyHandle.run();
        writeHandle.run();
        stateFlow.setValue(RecomposerState.ShutDown);
    }

    /** The job of the recompose loop while one runs (runRecomposeAndApplyChanges), else null. */
    public kotlinx.coroutines.Job d;

    /** The recomposers whose recompose loop runs (_runningRecomposers): an ordered set (first, last, links) of their infos. */
    public static final MutableStateFlow z = new MutableStateFlow(new fk2(o6.S, o6.S, HashTrieMap.EMPTY));

    /** This recomposer's entry in z (its recomposerInfo). */
    public final Object y = this;

    /**
     * Derives the state from the loop's job and the pending work (deriveStateLocked). The loop
     * waits on no continuation here (frames run on the main looper), so none is handed back.
     */
    public Object y() {
        if (((RecomposerState) stateFlow.getValue()).compareTo(RecomposerState.ShuttingDown) > 0) {
            boolean work = !pending.isEmpty();
            stateFlow.setValue(d == null ? (work ? RecomposerState.InactivePendingWork : RecomposerState.Inactive)
                    : (work ? RecomposerState.PendingWork : RecomposerState.Idle));
        }
        return null;
    }
}
