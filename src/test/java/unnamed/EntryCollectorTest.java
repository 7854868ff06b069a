/*
 * Feeds named entries to an EntryCollector, as if read one by one from a stream of files, and
 * checks what it records in the test's shared lists and set. Each entry goes through invoke with
 * its name, length and an input stream. A diff.jsonl body is checked against the SHA-256 hex hash
 * given to the collector. Its delete lines become ListingId deletes, and unparsable lines become
 * numbered issues. A path under an app id adds that id to the seen set.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EntryCollectorTest {
    private final ArrayList issues = new ArrayList();
    private final ArrayList deletes = new ArrayList();
    private final HashSet seen = new HashSet();

    private EntryCollector collector(String hash) {
        ContentQuery config = new ContentQuery();
        // The config's cache is given empty sets and no extra value, so only the hash and the
        // shared collections affect the outcome.
        config.cache = new IoliteConfig(Collections.emptySet(), Collections.emptySet(), Collections.emptySet(), false, null);
        return new EntryCollector(config, issues, hash, null, new ArrayList(), new ObjectRef(), new ArrayList(), null, seen, deletes);
    }

    private static Object read(EntryCollector collector, String name, byte[] data) {
        return collector.invoke(name, (long) data.length, new ByteArrayInputStream(data));
    }

    @Test
    public void diffDeletesAndMemberIdsAreCollected() throws Exception {
        byte[] diff = "{\"delete\":[\"app.one\"]}\n\nnot json\n".getBytes(StandardCharsets.UTF_8);
        // The expected hash is the body's own digest in hex, so the check passes.
        EntryCollector collector = collector(Pairs.bytesToHex(MessageDigest.getInstance("SHA-256").digest(diff)));
        read(collector, "app.two/about", new byte[] {1});
        read(collector, "diff.jsonl", diff);
        assertTrue(seen.contains("app.two"));
        assertEquals(Collections.singletonList(new ListingId("app.one")), deletes);
        assertEquals(Collections.singletonList("diff line 3 is not JSON"), issues);
    }

    @Test
    public void diffWithAnotherHashFails() {
        // The expected hash differs from the body's digest, so reading the diff must throw
        // FetchException.
        EntryCollector collector = collector("00".repeat(32));
        assertThrows(FetchException.class, () -> read(collector, "diff.jsonl", "{}\n".getBytes(StandardCharsets.UTF_8)));
    }
}
