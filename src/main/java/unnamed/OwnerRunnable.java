/*
 * Runnable that performs one of several deferred tasks on a compose view owner, chosen by kind.
 */
package unnamed;

import android.os.Trace;
import android.view.MotionEvent;

public final class OwnerRunnable implements Runnable {
    public final int kind;
    public final AndroidComposeView owner;

    public OwnerRunnable(AndroidComposeView androidComposeView, int kind) {
        this.kind = kind;
        this.owner = androidComposeView;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        AndroidComposeView androidComposeView = this.owner;
        switch (kind) {
            case 0:
                ObjectDeque outOfFrameTasks = androidComposeView.outOfFrameTasks;
                Trace.beginSection("AndroidOwner:outOfFrameExecutor");
                try {
                    // Tasks are taken from the end of the deque until it is empty, including any a
                    // task adds while running; the trace section is closed even if a task throws.
                    while (!outOfFrameTasks.isEmpty()) {
                        ((Function0) outOfFrameTasks.removeLast()).invoke();
                    }
                    return;
                } finally {
                    Trace.endSection();
                }
            case 1:
                // The pending flag is cleared before the check, so it is reset whichever branch
                // runs.
                androidComposeView.hoverExitPending = false;
                MotionEvent motionEvent = androidComposeView.lastHoverEvent;
                motionEvent.getClass();
                // 10 is MotionEvent.ACTION_HOVER_EXIT
                if (motionEvent.getActionMasked() != 10) {
                    // If another event has replaced the stored hover exit, an error is reported
                    // and nothing is dispatched.
                    ErrorLogger.illegalState("The ACTION_HOVER_EXIT event was not cleared.");
                    return;
                } else {
                    androidComposeView.dispatchHoverExit(motionEvent);
                    return;
                }
            case 2:
                // Kind 2 and every other value both invalidate the whole tree from the root.
                AndroidComposeView.invalidateTree(androidComposeView.getRoot());
                return;
            default:
                AndroidComposeView.invalidateTree(androidComposeView.getRoot());
                return;
        }
    }
}
