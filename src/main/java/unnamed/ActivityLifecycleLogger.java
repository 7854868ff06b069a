/*
 * Reacts to each activity creation by reading ActivityRegistry.count and passing the activity to
 * ActivityWatcher.register.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public final class ActivityLifecycleLogger extends ActivityLifecycleAdapter {
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        int count = ActivityRegistry.count;
        ActivityWatcher.register(activity);
    }
}
