package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The process lifecycle follows the activities of each application it is attached to (Robolectric makes one per test, so the second test checks a later one). */
@RunWith(RobolectricTestRunner.class)
public class ProcessLifecycleTest {
    private static void followsTheActivities() {
        ActivityController<Activity> activity = Robolectric.buildActivity(Activity.class).setup();
        assertEquals(LifecycleState.RESUMED, qn2.o.m.h);
        activity.pause().stop();
        ShadowLooper.idleMainLooper(700, TimeUnit.MILLISECONDS);
        assertEquals(LifecycleState.CREATED, qn2.o.m.h);
    }

    @Test
    public void followsTheFirstApplicationsActivities() {
        followsTheActivities();
    }

    @Test
    public void followsALaterApplicationsActivities() {
        followsTheActivities();
    }
}
