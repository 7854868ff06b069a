/*
 * Runs the application's catalog sync against a StandInServer seeded with signed JSONL events,
 * then checks what lands in the store. Helpers build deterministic keys, signed event lines and a
 * publisher's app triple. Two readers go through the store's read callback with the shared
 * APP_QUERY and readApp. sync forces a run and polls until lastSyncAt changes or an error appears,
 * so events seeded later and the second sync start only after the first sync has ended. The first
 * test covers app import, stacks filtered by platform, an incremental update and the bundle's
 * signer. The second covers a certificate proof and its revocation.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import dev.welsalio.app.WelsalioApplication;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import standin.StandInServer;

/** The application's catalog sync against the stand-in relay and bundle server: a forced sync puts the catalog's apps in the store. */
@RunWith(RobolectricTestRunner.class)
public class CatalogSyncTest {
    private StandInServer server;

    /**
     * Fills all 32 bytes with the seed byte, so a test can rebuild the same key for its
     * assertions.
     */
    private static byte[] key(int seed) {
        byte[] key = new byte[32];
        Arrays.fill(key, (byte) seed);
        return key;
    }

    /**
     * The fixed created_at keeps events the same on every run, and the newline ends one JSONL
     * line.
     */
    private static String line(byte[] key, int kind, List<List<String>> tags, String content) {
        return EventUtil.signEvent(key, 1700000000L, kind, tags, content).toJson() + "\n";
    }

    /** A publisher's app (32267), its release (30063) and its APK asset (3063). */
    private static String app(byte[] publisher, String id, String name, String version) {
        // The release's d tag joins the id and the version with @. The APK asset carries
        // version_code 3 and a 64-character hash made of repeated "ab".
        return line(publisher, 32267, List.of(List.of("d", id), List.of("name", name)), "About " + name)
                + line(publisher, 30063, List.of(List.of("d", id + "@" + version), List.of("i", id), List.of("version", version), List.of("c", "main")), "")
                + line(publisher, 3063, List.of(List.of("i", id), List.of("m", "application/vnd.android.package-archive"), List.of("version", version),
                        List.of("version_code", "3"), List.of("apk_certificate_hash", "ab".repeat(32))), "");
    }

    /** Runs a forced sync to its end. */
    private static void sync(CatalogSync2 sync) throws InterruptedException {
        // The earlier lastSyncAt is the baseline. The loop ends when it changes, when an error
        // shows, or after 200 rounds of about 100 ms.
        Long last = sync.getSyncStateView().getValue().lastSyncAt;
        sync.startSyncIfDue(true);
        for (int i = 0; i < 200 && java.util.Objects.equals(sync.getSyncStateView().getValue().lastSyncAt, last) && sync.getSyncStateView().getValue().lastError == null; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        // A timeout with no error passes this check, and the caller's following assertions report
        // it.
        assertNull(sync.getSyncStateView().getValue().lastError);
    }

    private static List<String> apps(WelsalioApplication application) {
        List<String> apps = new ArrayList<>();
        // The cast selects the Function1 overload of read. The callback returns null because the
        // results go into the list instead.
        application.getIolite().store.read((Function1<SqlConnection, Object>) connection -> {
            try (SqliteStatement row = connection.prepare(AppStore.APP_QUERY + " ORDER BY a.app_id")) {
                while (row.step()) {
                    AppRelease app = ResultKt.readApp(row, application.getIolite().store.dataDir);
                    // Each entry is the app id, name and version, with " icon" appended when the
                    // icon file exists on disk.
                    apps.add(app.appId + " " + app.name + " " + app.version + (app.iconFile != null && app.iconFile.isFile() ? " icon" : ""));
                }
            }
            return null;
        });
        return apps;
    }

    /** The apps' proven keys (AppRelease.pubkey), as the store reads its rows. */
    private static List<String> provenKeys(WelsalioApplication application) {
        List<String> keys = new ArrayList<>();
        application.getIolite().store.read((Function1<SqlConnection, Object>) connection -> {
            // There is no ORDER BY, so the order comes from the query itself. That is enough here
            // because each test has a single app.
            try (SqliteStatement row = connection.prepare(AppStore.APP_QUERY)) {
                while (row.step()) keys.add(ResultKt.readApp(row, application.getIolite().store.dataDir).pubkey);
            }
            return null;
        });
        return keys;
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("welsalio.hosts");
        if (server != null) server.close();
    }

    @Test
    public void aForcedSyncImportsTheCatalogsApps() throws Exception {
        byte[] catalog = key(1);
        Path files = Files.createTempDirectory("catalog");
        Path seed = files.resolve("seed.jsonl");
        // The address of org.example.one in kind:pubkey:identifier form, with key 2's public key
        // taken from a throwaway signature.
        String one = "32267:" + EventUtil.signEvent(key(2), 0, 1, List.of(), "").pubkey + ":org.example.one";
        // The catalog's stacks: one for this device's platform ("f"), one for another.
        Files.writeString(seed, line(catalog, 10067, List.of(List.of("r", "wss://relay.catalog.example")), "")
                + line(catalog, 30267, List.of(List.of("d", "featured"), List.of("a", one), List.of("f", (String) CatalogDefaults.androidAppIds.get(0))), "")
                + line(catalog, 30267, List.of(List.of("d", "desktop"), List.of("a", one), List.of("f", "linux-x86_64")), "")
                + app(key(2), "org.example.one", "One", "1.0") + app(key(3), "org.example.two", "Two", "2.1"));
        // Only org.example.one gets an icon file in the served bundle, so only its apps entry ends
        // in "icon".
        Files.createDirectories(files.resolve("bundle/org.example.one"));
        Files.write(files.resolve("bundle/org.example.one/icon.webp"), new byte[] {'R', 'I', 'F', 'F', 1, 2, 3});
        server = StandInServer.start(seed, catalog, files.toFile(), 0);
        System.setProperty("welsalio.hosts", server.hostMap());

        WelsalioApplication application = (WelsalioApplication) RuntimeEnvironment.getApplication();
        CatalogSync2 sync = application.getCatalogSync();
        sync(sync);
        // The apps are sorted by id. Both are imported, and only the first has an icon.
        assertEquals(List.of("org.example.one One 1.0 icon", "org.example.two Two 2.1"), apps(application));
        assertFalse(application.getIolite().isStoreEmpty());
        Object stacks = application.getIolite().store.read((Function1<SqlConnection, Object>) connection -> {
            List<String> identifiers = new ArrayList<>();
            try (SqliteStatement row = connection.prepare("SELECT identifier FROM stacks")) {
                while (row.step()) identifiers.add(row.getText(0));
            }
            return identifiers;
        });
        // Only the stack tagged with this device's platform id is stored. The linux-x86_64 stack
        // is left out.
        assertEquals(List.of("featured"), stacks);

        // A later release and its APK: the next sync imports the diff since the stored epoch over the stored rows.
        Path later = files.resolve("later.jsonl");
        // A 2.2 release and APK for key 3's org.example.two with version_code 4. The app's 32267
        // listing is not sent again.
        Files.writeString(later, line(key(3), 30063, List.of(List.of("d", "org.example.two@2.2"), List.of("i", "org.example.two"), List.of("version", "2.2")), "")
                + line(key(3), 3063, List.of(List.of("i", "org.example.two"), List.of("m", "application/vnd.android.package-archive"), List.of("version", "2.2"),
                        List.of("version_code", "4"), List.of("apk_certificate_hash", "ab".repeat(32))), ""));
        // Adds these events to the running relay only after the first sync has finished.
        server.relay.seed(later);
        sync(sync);
        // Two moves to version 2.2, while One stays as it was, icon included.
        assertEquals(List.of("org.example.one One 1.0 icon", "org.example.two Two 2.2"), apps(application));

        // Who signed a bundle, as the catalog resolution checks a downloaded one: its manifest's catalog key.
        Path bundle = files.resolve("bundle.tar.zst");
        try (java.io.InputStream in = new java.net.URL("http://127.0.0.1:" + server.port() + "/v1/bundle?from=0").openStream()) {
            Files.copy(in, bundle);
        }
        // The catalog key's public key, read from a throwaway signature, must be the signer found
        // in the downloaded bundle.
        assertEquals(EventUtil.signEvent(catalog, 0, 1, List.of(), "").pubkey, application.getIolite().signatures.signerOf(new Source2(2, bundle.toFile())));
    }

    /** A certificate proof (30509, expiry in seconds) imported with the listings proves them to its signer; its revocation unproves them. */
    @Test
    public void aCertificateProofProvesItsAppsUntilRevoked() throws Exception {
        byte[] catalog = key(1);
        Path files = Files.createTempDirectory("catalog");
        Path seed = files.resolve("seed.jsonl");
        // Key 2 publishes the app and a 30509 proof. The proof's d is the APK's certificate hash,
        // and its expiry is one hour from now in seconds.
        Files.writeString(seed, line(catalog, 10067, List.of(List.of("r", "wss://relay.catalog.example")), "") + app(key(2), "org.example.one", "One", "1.0")
                + line(key(2), 30509, List.of(List.of("d", "ab".repeat(32)), List.of("expiry", String.valueOf(System.currentTimeMillis() / 1000 + 3600))), ""));
        server = StandInServer.start(seed, catalog, files.toFile(), 0);
        System.setProperty("welsalio.hosts", server.hostMap());
        WelsalioApplication application = (WelsalioApplication) RuntimeEnvironment.getApplication();
        sync(application.getCatalogSync());
        // The one app's proven key is the public key of its publisher, key 2.
        assertEquals(List.of(EventUtil.signEvent(key(2), 0, 1, List.of(), "").pubkey), provenKeys(application));

        // The revocation alone (the listing unchanged) takes the proven key away.
        Path later = files.resolve("later.jsonl");
        // A created_at of 1700000001 is one second later than the seeded proof, so this revocation
        // is the newer event for the same d.
        Files.writeString(later, EventUtil.signEvent(key(2), 1700000001L, 30509, List.of(List.of("d", "ab".repeat(32)), List.of("revoked")), "").toJson() + "\n");
        server.relay.seed(later);
        sync(application.getCatalogSync());
        // singletonList is used because List.of rejects null: the app is still stored but has no
        // proven key.
        assertEquals(java.util.Collections.singletonList(null), provenKeys(application));
    }
}
