/*
 * Runs a click action chosen by kind; kind 17 sends the PendingIntent of the RemoteAction in
 * target, and every other kind does nothing.
 */
package unnamed;

import android.app.PendingIntent;
import android.app.RemoteAction;
import android.util.Log;

/** Click actions by kind: 17 runs a text classification's RemoteAction (sends its intent). */
public final class uc2 implements Function0 {
    public final int kind;
    public final Object target;

    public uc2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        if (kind == 17) {
            // A cancelled intent is logged, not rethrown, so the click still returns Unit.
            try {
                ((RemoteAction) target).getActionIntent().send();
            } catch (PendingIntent.CanceledException e) {
                Log.e("TextClassification", "Failed to send the action's intent", e);
            }
        }
        return Unit.INSTANCE;
    }
}
