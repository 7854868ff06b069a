/*
 * Robolectric tests of the lifecycle, view-model, activity-result and navigation layers.
 * TestActivity wires an activity-result launcher by hand into its own registry and lifecycle.
 * Counter counts clears, so tests can see when a store lets go of it. Host is a lifecycle owner
 * whose state the test sets directly. The navigation test calls completeTransitions because an
 * entry that is leaving stays alive until its transition is marked complete.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AndroidxTest {
    public static class TestActivity extends BaseActivity {
        final List<Object> results = new ArrayList<>();
        RegistryLauncher launcher;

        /** Registers a launcher as MainActivity does for its signer. */
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The contract passes the launch input through as the Intent and parses a result as
            // just its result code, so a dispatched code 7 shows up in results as 7.
            ActivityResultContract contract = new ActivityResultContract() {
                @Override
                public Intent u(Context context, Object input) {
                    return (Intent) input;
                }

                @Override
                public Object I(Intent intent, int resultCode) {
                    return resultCode;
                }
            };
            // The counter is incremented on each registration, so every launcher gets its own key.
            String key = "activity_rq#" + nextLocalRequestCode.getAndIncrement();
            activityResultRegistry.registerKey(key);
            LifecycleContainer container = new LifecycleContainer(lifecycleRegistry);
            // The observer goes on the activity's lifecycle and into the container that the
            // registry finds under this key; parsed results reach results::add.
            ResultLifecycleObserver observer = new ResultLifecycleObserver(activityResultRegistry, key, results::add, contract);
            container.lifecycle.addObserver(observer);
            container.observers.add(observer);
            activityResultRegistry.keyToLifecycleContainers.put(key, container);
            launcher = new RegistryLauncher(activityResultRegistry, key, contract, 0);
        }
    }

    public static class Counter extends ViewModel {
        /**
         * Counts calls to d; the tests expect 0 while the owner lives on and 1 once it is finished
         * or popped.
         */
        int cleared;

        @Override
        public void d() {
            cleared++;
        }
    }

    static class Host implements LifecycleOwner {
        /**
         * The test sets this registry's state itself through moveToState.
         */
        final LifecycleRegistry registry = new LifecycleRegistry(this, false);

        @Override
        public LifecycleRegistry getLifecycle() {
            return registry;
        }
    }

    @Test
    public void activityLifecycleReachesObserversInOrder() {
        ActivityController<TestActivity> controller = Robolectric.buildActivity(TestActivity.class);
        List<String> events = new ArrayList<>();
        // The listener is added before setup, so it sees every event from ON_CREATE onward.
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
        // recreate builds a new activity instance; getting the same Counter back shows the store
        // outlived it without clearing.
        controller.recreate();
        assertSame(counter, new ModelProviderImpl(controller.get(), ViewModelDefaults.FACTORY, CreationExtras.EMPTY).get(Reflection.of(Counter.class)));
        assertEquals(0, counter.cleared);
        // Only finishing the activity for good clears the model, and it does so exactly once.
        controller.pause().stop().destroy();
        assertEquals(1, counter.cleared);
    }

    @Test
    public void resultThatArrivesWhileStoppedWaitsForStart() {
        ActivityController<TestActivity> controller = Robolectric.buildActivity(TestActivity.class).setup();
        TestActivity activity = controller.get();
        activity.launcher.launch(new Intent("test.SIGN"));
        // The launch left a started-for-result intent in Robolectric's shadow; its request code is
        // the one dispatchResult must be given.
        int requestCode = Shadows.shadowOf(activity).getNextStartedActivityForResult().requestCode;
        controller.pause().stop();
        // dispatchResult returns true even while the activity is stopped, yet nothing reaches
        // results until the lifecycle is started again.
        assertTrue(activity.activityResultRegistry.dispatchResult(requestCode, 7, null));
        assertEquals(List.of(), activity.results);
        controller.start();
        assertEquals(List.of(7), activity.results);
    }

    @Test
    public void routesMatchTheirPatternAndOptionalArguments() {
        NavDestination app = new NavDestination("composable");
        app.setRoute("app/{appId}?comment={comment}");
        app.arguments.put("comment", new RouteArgument(ArgTypes.STRING, true, true));
        // %2F is decoded inside the path argument, giving a/b, and the query argument fills
        // comment.
        Bundle args = app.matchRoute("app/a%2Fb?comment=hi");
        assertEquals("a/b", args.getString("appId"));
        assertEquals("hi", args.getString("comment"));
        // With comment built as (true, true), a route without the query still matches and the
        // bundle still has a comment key; an extra path segment does not match at all.
        assertTrue(app.matchRoute("app/x").containsKey("comment"));
        assertNull(app.matchRoute("app/x/y"));
        app.arguments.put("comment", new RouteArgument(ArgTypes.STRING, false, false));
        // Rebuilt as (false, false), the same route without comment no longer matches.
        assertNull(app.matchRoute("app/x"));
    }

    @Test
    public void switchingTabsSavesAndRestoresTheTabAndPopDestroysAfterTransition() {
        NavigationController controller = new NavigationController(RuntimeEnvironment.getApplication());
        Host host = new Host();
        host.registry.moveToState(LifecycleState.RESUMED);
        controller.setLifecycleOwner(host);
        controller.setViewModelStore(new ViewModelStore());
        ComposableNavigator navigator = (ComposableNavigator) controller.navigatorProvider.getNavigator("composable");
        GraphBuilder builder = new GraphBuilder(controller.navigatorProvider, "home", null);
        for (String route : new String[]{"home", "updates", "app/{appId}"}) {
            builder.destinations.add(new ComposableDestinationBuilder(navigator, route, null).build());
        }
        controller.setGraph(builder.build());
        // Each tab switch uses NavOptionsLambda(controller, 1); the asserts below show that the
        // tab being left is destroyed yet returns with its id and view model.
        controller.navigate(new NavOptionsLambda(controller, 1), "updates");
        BackStackEntry updates = controller.getCurrentBackStackEntry();
        Counter counter = (Counter) new ModelProviderImpl(updates, ViewModelDefaults.FACTORY, CreationExtras.EMPTY).get(Reflection.of(Counter.class));
        controller.navigate(new NavOptionsLambda(controller, 1), "home");
        completeTransitions(navigator);
        // Once transitions complete, the entry left behind is DESTROYED even though its state is
        // kept for later.
        assertEquals(LifecycleState.DESTROYED, updates.lifecycle.state);
        controller.navigate(new NavOptionsLambda(controller, 1), "updates");
        BackStackEntry restored = controller.getCurrentBackStackEntry();
        assertEquals(updates.id, restored.id);
        // Restoring yields the same entry id and the same Counter instance, so the entry's
        // view-model store was kept across the switch.
        assertSame(counter, new ModelProviderImpl(restored, ViewModelDefaults.FACTORY, CreationExtras.EMPTY).get(Reflection.of(Counter.class)));

        controller.navigate("app/x", null);
        BackStackEntry app = controller.getCurrentBackStackEntry();
        Counter appCounter = (Counter) new ModelProviderImpl(app, ViewModelDefaults.FACTORY, CreationExtras.EMPTY).get(Reflection.of(Counter.class));
        completeTransitions(navigator);
        assertEquals(LifecycleState.RESUMED, app.lifecycle.state);
        assertTrue(controller.popBackStack());
        // Right after the pop the entry is only CREATED; it reaches DESTROYED, and its Counter is
        // cleared once, only after the transition completes.
        assertEquals(LifecycleState.CREATED, app.lifecycle.state);
        completeTransitions(navigator);
        assertEquals(LifecycleState.DESTROYED, app.lifecycle.state);
        assertEquals(1, appCounter.cleared);
        // The restored tab underneath is resumed again.
        assertEquals(LifecycleState.RESUMED, restored.lifecycle.state);
    }

    private static void completeTransitions(ComposableNavigator navigator) {
        // toArray iterates over a snapshot, so the loop does not depend on whether
        // onTransitionComplete changes the set.
        for (Object entry : ((Set) navigator.b().transitionsInProgress.getValue()).toArray()) {
            navigator.onTransitionComplete((BackStackEntry) entry);
        }
    }
}
