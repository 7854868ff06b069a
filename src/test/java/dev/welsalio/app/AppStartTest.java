/*
 * Starts MainActivity under Robolectric in two states. With no onboarding flag, neither the
 * catalog gate's status screen nor the main scaffold is composed. With the "done" flag set in the
 * "onboarding" preferences, the gate shows until its delegate is set to Unauthenticated, and then
 * the scaffold follows. Each check first idles the main looper for three seconds, so queued
 * composition and state changes have run.
 */
package dev.welsalio.app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void firstStartShowsTheOnboardingOverTheAppsServices() {
        WelsalioApplication app = (WelsalioApplication) RuntimeEnvironment.getApplication();
        assertNotNull(app.getIolite());
        assertNotNull(app.getInstaller());
        assertNotNull(app.catalogGate);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        // The onboarding is its own screen: neither the catalog gate nor the scaffold is composed.
        assertFalse(activity.statusScreenShown || activity.mainContentShown);
    }

    @Test
    public void aDoneOnboardingStartsOnTheCatalogGateWhileTheStoreIsEmpty() {
        // The flag is committed before the activity is built, so the activity's start already
        // reads onboarding as done.
        RuntimeEnvironment.getApplication().getSharedPreferences("onboarding", 0).edit().putBoolean("done", true).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertTrue(activity.statusScreenShown);
        // Continuing over the bundled catalog opens the gate onto the scaffold.
        ((WelsalioApplication) RuntimeEnvironment.getApplication()).catalogGate.delegate.setValue(unnamed.Unauthenticated.INSTANCE);
        // Idles again so the composition can react to the gate's new value before the scaffold
        // check.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertTrue(activity.mainContentShown);
    }
}
