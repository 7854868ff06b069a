/*
 * Drives UpdatesState, the updates tab's view model, over a catalog served by a StandInServer and
 * packages installed through Robolectric's package manager shadow. The first test syncs, then
 * walks search, filters, ignoring and update-all through ActionHandler calls, each followed by
 * await on the state flow, so every step acts on the state the previous one left. The second test
 * needs no server: it sets the app's away window and installed packages directly and checks which
 * count as updated while away. await() polls up to 200 rounds of 50 ms looper time and a 50 ms
 * sleep, then asserts the condition.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import dev.welsalio.app.WelsalioApplication;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import standin.StandInServer;

/** The updates tab's view model over a synced catalog and the apps installed on the device. */
@RunWith(RobolectricTestRunner.class)
public class UpdatesTabTest {
    private StandInServer server;

    private static byte[] key(int seed) {
        // 32 bytes all set to seed, so key(1), key(2) and key(3) are distinct keys.
        byte[] key = new byte[32];
        Arrays.fill(key, (byte) seed);
        return key;
    }

    private static String line(byte[] key, int kind, List<List<String>> tags) {
        // Fixed creation time and empty content; the newline makes each event one line of the seed
        // file.
        return EventUtil.signEvent(key, 1700000000L, kind, tags, "").toJson() + "\n";
    }

    /** An app (32267), its release (30063) and its APK asset (3063) at a version code. */
    private static String app(byte[] publisher, String id, String name, String version, int code) {
        return line(publisher, 32267, List.of(List.of("d", id), List.of("name", name)))
                + line(publisher, 30063, List.of(List.of("d", id + "@" + version), List.of("i", id), List.of("version", version), List.of("c", "main")))
                + line(publisher, 3063, List.of(List.of("i", id), List.of("m", "application/vnd.android.package-archive"), List.of("version", version),
                        List.of("version_code", String.valueOf(code)), List.of("apk_certificate_hash", "ab".repeat(32))));
    }

    /** A package on the device at a version code, as the system installs it and tells the app. */
    private static void installed(WelsalioApplication application, String packageName, long versionCode) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        // The version code the tab compares against the release's version_code.
        info.setLongVersionCode(versionCode);
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        Shadows.shadowOf(application.getPackageManager()).installPackage(info);
        // The broadcast tells the app about the new package, as the system would after an install.
        application.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.fromParts("package", packageName, null)));
    }

    private static void await(Supplier<Boolean> condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.get(); i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        assertTrue(condition.get());
    }

    private static List<String> ids(List<?> entries) {
        List<String> ids = new ArrayList<>();
        for (Object entry : entries) {
            // Update rows carry the release under app; any other entry is cast to AppRelease.
            ids.add(entry instanceof UpdateEntry ? ((UpdateEntry) entry).app.appId : ((AppRelease) entry).appId);
        }
        return ids;
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("welsalio.hosts");
        if (server != null) server.close();
    }

    @Test
    public void installedAppsWithNewerReleasesAreUpdatesThatCanBeIgnored() throws Exception {
        byte[] catalog = key(1);
        Path files = Files.createTempDirectory("updates");
        Path seed = files.resolve("seed.jsonl");
        // The catalog key signs a kind-10067 event with the relay URL in an r tag, followed by One
        // at code 3 from key 2 and Two at code 2 from key 3.
        Files.writeString(seed, line(catalog, 10067, List.of(List.of("r", "wss://relay.catalog.example")))
                + app(key(2), "org.example.one", "One", "1.1", 3) + app(key(3), "org.example.two", "Two", "2.0", 2));
        server = StandInServer.start(seed, catalog, files.toFile(), 0);
        System.setProperty("welsalio.hosts", server.hostMap());
        WelsalioApplication application = (WelsalioApplication) RuntimeEnvironment.getApplication();
        // One is installed at 1, below its release's 3, so it is an update; Two at 2 equals its
        // release, so it is only installed.
        installed(application, "org.example.one", 1);
        installed(application, "org.example.two", 2);

        UpdatesState updates = new UpdatesState(application, application.getCatalogSync(), null, new SavedStateEntry());
        // Starts the catalog sync; the wait below ends when exactly one update is listed.
        updates.sync();
        // One's release is newer than what is installed, Two's is the installed one.
        await(() -> ((CatalogState) updates.state.getValue()).releases != null && ((CatalogState) updates.state.getValue()).releases.size() == 1);
        CatalogState state = (CatalogState) updates.state.getValue();
        assertEquals(List.of("org.example.one"), ids(state.releases));
        assertEquals(List.of("org.example.two"), ids(state.installed));
        // Update all counts that single pending update.
        assertEquals(1, state.updateAll.pendingCount);

        // The search keeps the apps whose name or id holds the query.
        new ActionHandler(1, updates, UpdatesState.class, "onSearchQueryChanged", "", 0, 0, 23).invoke("tw");
        // tw matches only Two, which is not an update, so the releases list empties; clearSearch
        // restores the full list before the filters.
        await(() -> ((CatalogState) updates.state.getValue()).releases.isEmpty());
        updates.clearSearch();

        // The filter sheet's toggle (kind 25) keeps the apps with every chosen fact: neither has Google services, while
        // Firebase sets no bit; the chips are the chosen facts, and removing one (kind 24) lifts it.
        new ActionHandler(1, updates, UpdatesState.class, "toggleFilter", "", 0, 0, 25).invoke(ServiceType.GoogleServices);
        await(() -> ((CatalogState) updates.state.getValue()).importCandidates.equals(List.of(ServiceType.GoogleServices))
                && ((CatalogState) updates.state.getValue()).releases.isEmpty() && ((CatalogState) updates.state.getValue()).installed.isEmpty());
        new ActionHandler(1, updates, UpdatesState.class, "toggleFilter", "", 0, 0, 25).invoke(ServiceType.Firebase);
        new ActionHandler(1, updates, UpdatesState.class, "removeFilter", "", 0, 0, 24).invoke(ServiceType.GoogleServices);
        await(() -> ((CatalogState) updates.state.getValue()).importCandidates.equals(List.of(ServiceType.Firebase))
                && ids(((CatalogState) updates.state.getValue()).releases).equals(List.of("org.example.one")));
        // Toggling Firebase again removes the last filter, so the ignore steps see the unfiltered
        // list.
        new ActionHandler(1, updates, UpdatesState.class, "toggleFilter", "", 0, 0, 25).invoke(ServiceType.Firebase);

        // Ignoring moves the update to the ignored ones (the update-ignore list), un-ignoring brings it back.
        new ActionHandler(1, updates, UpdatesState.class, "ignoreUpdates", "", 0, 0, 20).invoke("org.example.one");
        // Ignored entries are read through ids too, so they are update rows or releases.
        await(() -> ids(((CatalogState) updates.state.getValue()).ignored).equals(List.of("org.example.one")));
        assertTrue(((CatalogState) updates.state.getValue()).releases.isEmpty());
        new ActionHandler(1, updates, UpdatesState.class, "resumeUpdates", "", 0, 0, 26).invoke("org.example.one");
        await(() -> ids(((CatalogState) updates.state.getValue()).releases).equals(List.of("org.example.one")));

        // Update all asks first; confirming queues every listed update with the installer.
        updates.requestUpdateAll();
        await(() -> ((CatalogState) updates.state.getValue()).updateAll.showUpdateAllDialog);
        // Confirming closes the dialog and hands org.example.one to the installer, which shows as
        // a key in installs.
        updates.confirmUpdateAll();
        await(() -> ((CatalogState) updates.state.getValue()).installs.containsKey("org.example.one"));
        assertTrue(!((CatalogState) updates.state.getValue()).updateAll.showUpdateAllDialog);
    }

    @Test
    public void appsThisAppUpdatedWhileAwayShowUntilDismissed() throws Exception {
        WelsalioApplication application = (WelsalioApplication) RuntimeEnvironment.getApplication();
        // All times below are relative to this, so the window checks hold whenever the test runs.
        long now = System.currentTimeMillis();
        // Away from 10 minutes ago until 1 minute ago, on screen between 9 and 8 minutes ago.
        ((MutableStateFlow) application.awayUpdates.state).setValue(new AwayWindow(now - 600_000L, now - 60_000L,
                List.of(new IntervalRange(now - 540_000L, now - 480_000L))));
        // Per package, last update time then first install time: away was updated 5 minutes ago
        // after an install 15 minutes ago, onscreen 500 s ago inside the on-screen span from 540
        // to 480 s ago, and fresh has equal times, so it was only installed.
        long[][] times = {{now - 300_000L, now - 900_000L}, {now - 500_000L, now - 900_000L}, {now - 300_000L, now - 300_000L}};
        String[] names = {"org.example.away", "org.example.onscreen", "org.example.fresh"};
        for (int i = 0; i < names.length; i++) {
            PackageInfo info = new PackageInfo();
            info.packageName = names[i];
            info.lastUpdateTime = times[i][0];
            info.firstInstallTime = times[i][1];
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = names[i];
            Shadows.shadowOf(application.getPackageManager()).installPackage(info);
            // Marks this app as the package's installer, so an update counts as one this app made.
            Shadows.shadowOf(application.getPackageManager()).setInstallSourceInfo(names[i], application.getPackageName(), application.getPackageName());
        }
        application.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.fromParts("package", names[0], null)));
        // Built after the window and packages are in place.
        UpdatesState updates = new UpdatesState(application, application.getCatalogSync(), null, new SavedStateEntry());
        // Only the update outside the times on screen counts; a first install is no update.
        await(() -> ((CatalogState) updates.state.getValue()).awayUpdated.equals(List.of("org.example.away")));
        // Dismissing empties the away list.
        updates.dismissAwayUpdates();
        await(() -> ((CatalogState) updates.state.getValue()).awayUpdated.isEmpty());
    }
}
