/*
 * Mounts a NavHost in a ComposeHost inside a Robolectric activity, using a graph of two composable
 * routes that each record their name when composed. After flushing snapshot changes and idling the
 * main looper, the test checks that the start route was drawn last and that its back-stack entry
 * reached RESUMED.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class NavHostTest {
    @Test
    public void showsTheStartRouteResumedUnderTheViewTreeOwners() {
        AndroidxTest.TestActivity activity = Robolectric.buildActivity(AndroidxTest.TestActivity.class).setup().get();
        ComposeHost host = new ComposeHost(activity);
        // Both -1 values are ViewGroup.LayoutParams.MATCH_PARENT, so the host fills the activity.
        activity.setContentView(host, new android.view.ViewGroup.LayoutParams(-1, -1));
        NavigationController controller = new NavigationController(activity);
        List<String> shown = new ArrayList<>();
        Function1 graph = b -> {
            GraphBuilder builder = (GraphBuilder) b;
            ComposableNavigator navigator = (ComposableNavigator) builder.navigatorProvider.getNavigator("composable");
            for (String route : new String[]{"home", "updates"}) {
                // route.hashCode() gives each composable lambda its own key.
                builder.destinations.add(new ComposableDestinationBuilder(navigator, route, new ComposableLambdaImpl(
                        (QuadInvoker) (scope, entry, c, changed) -> {
                            shown.add(route);
                            return Unit.INSTANCE;
                        }, true, route.hashCode())).build());
            }
            return Unit.INSTANCE;
        };
        host.setContent((c, changed) -> {
            NavHosts.NavHost(controller, "home", ModifierCompanion.INSTANCE, graph, (Composer) c, 0);
            return Unit.INSTANCE;
        });
        idle();
        assertEquals("home", shown.get(shown.size() - 1));
        assertEquals(LifecycleState.RESUMED, controller.getCurrentBackStackEntry().lifecycle.state);
    }

    /**
     * Pushes pending snapshot writes to their observers first, then runs up to 500 ms of
     * main-looper work, so that recomposition and lifecycle changes posted there can complete.
     */
    private static void idle() {
        SnapshotKernel.sendApplyNotifications();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
    }
}
