/*
 * Tracks the spans between onStart and onStop and turns app services on or off with them. onStart
 * stamps the start time in the shared AwayWindowState, turns network and traffic on, starts a
 * catalog sync if due and launches a startup job. onStop turns that stamp into an interval
 * appended to the window's slots, cancels the job, turns traffic off and launches background work.
 * Both methods lock the same AwayWindowState and update its state flow with a compare-and-set
 * retry loop. onStop records an interval only while an onStart stamp is pending.
 */
package unnamed;

import dev.welsalio.app.WelsalioApplication;

import java.util.ArrayList;

public final class AppForegroundObserver implements LifecycleObserver {
    public final WelsalioApplication application;

    public AppForegroundObserver(WelsalioApplication welsalioApplication) {
        this.application = welsalioApplication;
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        AwayWindowState state2 = application.awayUpdates;
        if (state2 == null) {
            SignatureUtils.throwLateinitError("awayUpdates");
            throw null;
        }
        // The lock keeps onStart and onStop from interleaving their read and reset of startedAt.
        synchronized (state2) {
            Long startedAt = (Long) state2.startedAt;
            if (startedAt != null) {
                long startTime = startedAt;
                // Clearing the stamp before recording means a second onStop without a new onStart
                // records nothing.
                state2.startedAt = null;
                long endTime = ((Number) ((Function0) state2.clock).invoke()).longValue();
                MutableStateFlow mutableStateFlow = (MutableStateFlow) state2.state;
                while (true) {
                    Object current = mutableStateFlow.getValue();
                    AwayWindow window = (AwayWindow) current;
                    // append the finished slot, keeping only slots newer than the window's start
                    ArrayList merged = ListUtils.plus(window.slots, ComposeUtils.listOf(new IntervalRange(startTime, endTime)));
                    ArrayList kept = new ArrayList<>();
                    int size = merged.size();
                    int i = 0;
                    while (i < size) {
                        Object slot = merged.get(i);
                        i++;
                        // Example: with since 1000, slots (200,900) and (950,1200) and a new
                        // (1500,1800), only (200,900) is dropped, because its end is not after
                        // 1000.
                        if (((IntervalRange) slot).end > window.since) {
                            kept.add(slot);
                        }
                    }
                    AwayWindow newWindow = AwayWindow.copy(window, 0L, kept, 3);
                    // If the flow changed since it was read, the loop retries from a fresh value.
                    if (mutableStateFlow.compareAndSet(current, newWindow)) {
                        break;
                    }
                }
            }
        }

        JobHandle job = application.lifecycleState;
        if (job != null) {
            job.cancel(null);
        }
        application.getIolite().setTrafficEnabled(false);
        application.launchBackgroundWork();
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        AwayWindowState state2 = application.awayUpdates;
        if (state2 == null) {
            SignatureUtils.throwLateinitError("awayUpdates");
            throw null;
        }

        synchronized (state2) {
            long timestamp = ((Number) ((Function0) state2.clock).invoke()).longValue();
            state2.startedAt = timestamp;
            MutableStateFlow mutableStateFlow = (MutableStateFlow) state2.state;
            while (true) {
                Object current = mutableStateFlow.getValue();
                AwayWindow newWindow = AwayWindow.copy((AwayWindow) current, timestamp, null, 5);
                if (!mutableStateFlow.compareAndSet(current, newWindow)) continue;
                break;
            }
        }
        application.getNetwork().setActive(true);
        application.getIolite().setTrafficEnabled(true);
        application.getCatalogSync().startSyncIfDue(false);

        // Cancelling the previous job before the field is overwritten leaves no earlier job
        // running without a handle.
        JobHandle job = application.lifecycleState;
        if (job != null) {
            job.cancel(null);
        }

        WelsalioApplication application2 = application;
        application2.lifecycleState = Launchers.launch(application2.scope, null, null,
                new StartupContinuation(application2, null, 3), 3);
        WelsalioApplication application3 = application;
        // the one-time startup work runs only on the first start
        if (!application3.initialized) {
            application3.initialized = true;
            Launchers.launch(application3.scope, DefaultDispatchers.background, null,
                    new StartupContinuation(application3, null, 4), 2);
        }
    }
}
