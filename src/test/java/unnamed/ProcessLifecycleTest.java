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

/** Each application's start attaches the process lifecycle to its activities (Robolectric makes one per test, so the second test checks a later one). */
@RunWith(RobolectricTestRunner.class)
public class ProcessLifecycleTest {
    private static void followsTheActivities() {
        assertEquals(LifecycleState.CREATED, qn2.o.m.h);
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
