package unnamed;

import android.content.Intent;

/**
 * An activity start that waits for the user's confirmation (MainActivity's confirm dialog shows
 * title); once confirmed, intent is launched for a result and onResult gets that result.
 */
public final class PendingRequest {
    public final String title;
    public final Intent intent;
    public final Function1 onResult;

    public PendingRequest(String title, Intent intent, Function1 onResult) {
        this.title = title;
        this.intent = intent;
        this.onResult = onResult;
    }
}
