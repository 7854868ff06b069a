/*
 * These tests start StandInServer from a seed file and a bundle directory. The seed file holds two
 * follow lists: user follows friend, and friend follows publisher. The welsalio.hosts property
 * then points the relay host at the server's port. Through RelayPool the test publishes events, is
 * refused a forged one, subscribes, and asks for a ranking. Through the HTTP client it fetches a
 * tar bundle and checks its manifest, index and diff. tearDown clears the host property and
 * cancels the Job the pool was given.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import org.json.JSONArray;
import org.junit.After;
import org.junit.Test;
import standin.StandInServer;

/**
 * The stand-ins of stubs/standin reached as the app reaches its hosts: wss://relay.catalog.example and
 * https://relay.catalog.example through the host map (welsalio.hosts), with the app's relay pool (over its
 * FileDownloader sockets) and HTTP client.
 */
public class StandInsTest {
    private static final String RELAY = "wss://relay.catalog.example";
    /**
     * The pool receives this Job through its supplier, and tearDown cancels it.
     */
    private final Job job = JobKt.Job(null);

    /**
     * Filling all 32 bytes with one seed gives each role its own fixed key: 1 for the catalog, 2
     * for user, 3 for publisher, 4 for friend.
     */
    private static byte[] key(int seed) {
        byte[] key = new byte[32];
        Arrays.fill(key, (byte) seed);
        return key;
    }

    private static String pubkey(byte[] key) {
        return SharedUtils.bytesToHex(Secp256k1Holder.derivePublicKey(key));
    }

    private static Entry sign(byte[] key, int kind, List<List<String>> tags, String content) {
        // Every event signed here has created-at 1700000000. That is why the follow list published
        // later with 1600000000 counts as older.
        return EventUtil.signEvent(key, 1700000000L, kind, tags, content);
    }

    private static byte[] get(HttpClient client, String url, int code) throws Exception {
        HttpResponse response = client.b(new Request2(new RequestBuilder(8).url(url))).execute();
        assertEquals(code, response.code);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        BufferedSource source = response.body.source();
        byte[] chunk = new byte[8192];
        // Reading continues while read returns a positive count. Any result of 0 or less ends the
        // loop.
        for (int n; (n = source.read(chunk, 0, chunk.length)) > 0; ) {
            bytes.write(chunk, 0, n);
        }
        response.close();
        return bytes.toByteArray();
    }

    @After
    public void tearDown() {
        System.clearProperty("welsalio.hosts");
        job.cancel(null);
    }

    @Test
    public void relayBundleAndRankingAnswerTheAppsClients() throws Exception {
        byte[] catalog = key(1);
        byte[] user = key(2);
        byte[] publisher = key(3);
        byte[] friend = key(4);
        Path files = Files.createTempDirectory("standins");
        Path seed = files.resolve("seed.jsonl");
        // These two kind 3 events, one per line, form the follow graph that the ranking request
        // later walks.
        Files.writeString(seed, sign(user, 3, List.of(List.of("p", pubkey(friend))), "").toJson() + "\n"
                + sign(friend, 3, List.of(List.of("p", pubkey(publisher))), "").toJson() + "\n");
        Files.createDirectories(files.resolve("bundle/org.example.app"));
        Files.writeString(files.resolve("bundle/org.example.app/about"), "About the app");
        StandInServer server = StandInServer.start(seed, catalog, files.toFile(), 0);
        // The host map points the relay host at the server's port, so both the relay socket and
        // the HTTP requests reach the local server.
        System.setProperty("welsalio.hosts", "relay.catalog.example=127.0.0.1:" + server.port());

        // An app event published and queried back over the app's relay pool; a forged one is refused.
        RelayPool pool = new RelayPool(new FileDownloader(new ClientBuilder().build()), () -> job, new RelayStorage() { }, null);
        Set<CatalogNameKey> relays = Collections.singleton(new CatalogNameKey(RELAY));
        Entry app = sign(publisher, 32267, List.of(List.of("d", "org.example.app")), "An app");
        // The forged event keeps app's id and sig but changes the content, so the id no longer
        // matches. The server refuses it with "invalid: bad event id or signature".
        Entry forged = new Entry(app.id, app.pubkey, app.createdAt, app.kind, app.tags, "Another app", app.sig);
        LinkedBlockingQueue<String> oks = new LinkedBlockingQueue<>();
        pool.publish(app, relays, (relay, id, accepted, message) -> oks.add(accepted + " " + message));
        // An accepted event comes back with an empty message, so the recorded text is "true " with
        // a trailing space.
        assertEquals("true ", oks.poll(10, TimeUnit.SECONDS));
        pool.publish(forged, relays, (relay, id, accepted, message) -> oks.add(accepted + " " + message));
        assertEquals("false invalid: bad event id or signature", oks.poll(10, TimeUnit.SECONDS));
        List<String> heard = new CopyOnWriteArrayList<>();
        Listener2 recorder = new Listener2() {
            public void onEvent(String relayUrl, Entry e) { heard.add(e.kind + " " + e.content); }
            public void onEndOfStoredEvents(String relayUrl) { heard.add("eose"); }
            public void onFailure(String relayUrl, String message) { heard.add("failure " + message); }
            public void onClosed(String relayUrl, String reason) { heard.add("closed " + reason); }
        };
        Map<String, List<String>> tagFilter = Map.of("d", List.of("org.example.app"));
        pool.subscribe("apps", List.of(new RelayFilter(null, List.of(app.pubkey), List.of(32267), tagFilter, null, null, 10, null)), relays, recorder);
        // The wait lasts up to 100 rounds of 50 ms until two items are heard: the stored app event
        // and the end of stored events.
        for (int i = 0; i < 100 && heard.size() < 2; i++) {
            Thread.sleep(50);
        }
        assertEquals(List.of("32267 An app", "eose"), heard);

        // An older follow list does not replace the newer one; the ranking request's answer names the target,
        // then who follows it, ranked from the source.
        pool.publish(EventUtil.signEvent(user, 1600000000L, 3, List.of(), ""), relays, (relay, id, accepted, message) -> oks.add(accepted + " " + message));
        // The follow list created at 1600000000 is older than the seeded one. It is acknowledged
        // as accepted, but with the message "duplicate: have a newer event".
        assertEquals("true duplicate: have a newer event", oks.poll(10, TimeUnit.SECONDS));
        heard.clear();
        Entry request = sign(user, 5312, List.of(List.of("param", "target", pubkey(publisher)), List.of("param", "source", pubkey(user)),
                List.of("param", "sort", "personalizedPagerank"), List.of("param", "limit", "5")), "");
        // The subscription for answers of kind 6312 or 7000 that tag the request's id is opened
        // before the request is published.
        pool.subscribe("rank", List.of(new RelayFilter(null, null, List.of(6312, 7000), Map.of("e", List.of(request.id)), null, null, null, null)), relays, recorder);
        pool.publish(request, relays, (relay, id, accepted, message) -> oks.add(accepted + " " + message));
        for (int i = 0; i < 100 && heard.size() < 2; i++) {
            Thread.sleep(50);
        }
        assertTrue(heard.toString(), heard.size() >= 2 && heard.get(1).startsWith("6312 "));
        // substring(5) removes the "6312 " prefix that the recorder put before the content,
        // leaving the JSON array.
        JSONArray ranking = new JSONArray(heard.get(1).substring(5));
        assertEquals(pubkey(publisher), ranking.getJSONObject(0).getString("pubkey"));
        assertEquals(pubkey(friend), ranking.getJSONObject(1).getString("pubkey"));
        // The answer holds exactly two entries: the target publisher first, then friend, who
        // follows publisher.
        assertEquals(2, ranking.length());

        // The bundle, as the sync asks for it: manifest.json first, the index's hash in the manifest, the diff.
        HttpClient http = new ClientBuilder().build();
        // With from=0 the server sends the whole bundle, including the diff holding the app event
        // published above.
        byte[] bundle = get(http, "https://relay.catalog.example/v1/bundle?from=0&v=2.0.5", 200);
        Map<String, String> members = new LinkedHashMap<>();
        ApkUtils.readTarCatalog(new ByteArrayInputStream(bundle), new ArchiveLimits(100, 1 << 20, 1 << 24, 1 << 24), (name, size, data) -> {
            try {
                // Members go into a LinkedHashMap, so the key order checked below is the order of
                // the archive.
                members.put(name, new String(data.readAllBytes(), StandardCharsets.UTF_8));
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            return true;
        });
        assertEquals(List.of("manifest.json", "index", "diff.jsonl", "org.example.app/about"), new ArrayList<>(members.keySet()));
        Entry manifest = EventUtil.parseEvent(members.get("manifest.json"));
        assertTrue(manifest.verify());
        assertEquals(pubkey(catalog), manifest.pubkey);
        assertEquals("0", manifest.getTag("from"));
        String[] index = members.get("index").split("\n");
        // The SHA-256 of the index text, in hex, must equal the third element of the manifest's
        // first "file" tag.
        assertEquals(SharedUtils.bytesToHex(java.security.MessageDigest.getInstance("SHA-256").digest(members.get("index").getBytes(StandardCharsets.UTF_8))),
                manifest.tags.stream().filter(t -> t.get(0).equals("file")).findFirst().get().get(2));
        // The index's first line is a 64-character lowercase hex hash followed by the name
        // diff.jsonl.
        assertTrue(index[0].matches("[0-9a-f]{64} diff.jsonl"));
        assertEquals(app.id, EventUtil.parseEvent(members.get("diff.jsonl").trim()).id);
        // Asking again from the manifest's "to" value returns 304 with an empty body.
        assertEquals(0, get(http, "https://relay.catalog.example/v1/bundle?from=" + manifest.getTag("to"), 304).length);
        server.close();
    }
}
