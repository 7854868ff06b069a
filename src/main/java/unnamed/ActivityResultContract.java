package unnamed;

import android.content.Context;
import android.content.Intent;

/** What an activity result request starts (u: createIntent) and what its answer means (I: parseResult). */
public abstract class ActivityResultContract {
    public abstract Intent u(Context context, Object input);

    /**
     * A result known without starting anything (PlatformHelper plays that role), or null; the
     * registry always launches.
     */
    public PlatformHelper D(Context context, Object input) {
        return null;
    }

    public abstract Object I(Intent intent, int resultCode);
}
