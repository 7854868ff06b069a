package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AndroidxActivityTest {
    public static class TestActivity extends BaseActivity {
    }

    public static class Counter extends ViewModel {
        int cleared;

        @Override
        public void d() {
            cleared++;
        }
    }

    @Test
    public void activityLifecycleReachesObserversInOrder() {
        ActivityController<TestActivity> controller = Robolectric.buildActivity(TestActivity.class);
        List<String> events = new ArrayList<>();
        controller.get().getLifecycle().addObserver((LifecycleEventListener) (source, event) -> events.add(event.name()));
        controller.setup();
        assertEquals(LifecycleState.RESUMED, controller.get().getLifecycle().state);
        controller.pause().stop().destroy();
        assertEquals(List.of("ON_CREATE", "ON_START", "ON_RESUME", "ON_PAUSE", "ON_STOP", "ON_DESTROY"), events);
    }

    @Test
    public void viewModelsSurviveRecreationAndClearOnFinish() {
        ActivityController<TestActivity> controller = Robolectric.buildActivity(TestActivity.class).setup();
        Counter counter = (Counter) new ModelProviderImpl(controller.get(), ViewModelDefaults.FACTORY, CreationExtras.EMPTY).get(Reflection.of(Counter.class));
        controller.recreate();
        assertSame(counter, new ModelProviderImpl(controller.get(), ViewModelDefaults.FACTORY, CreationExtras.EMPTY).get(Reflection.of(Counter.class)));
        assertEquals(0, counter.cleared);
        controller.pause().stop().destroy();
        assertEquals(1, counter.cleared);
    }
}
