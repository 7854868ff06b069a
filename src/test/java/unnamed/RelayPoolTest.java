/*
 * Drives the relay pool through a fake connector that opens no network. Each connect records the
 * pool's listener and returns a client whose socket appends every sent frame to a list. The tests
 * then call the listener by hand to play the relay's side. They check that a REQ waits for the
 * open and that frames reach the recorder only for the matching subscription id. They also check
 * that a published event is resent on each new open until an OK arrives.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import org.json.JSONArray;
import org.junit.Test;

public class RelayPoolTest {
    private static final String URL = "wss://relay.example";
    private static final Set<CatalogNameKey> RELAYS = Collections.singleton(new CatalogNameKey(URL));

    /** Opens no network: each connect hands out a socket that records what is sent on it. */
    private static final class FakeConnector implements RelayConnector {
        final List<String> sent = new ArrayList<>();
        /**
         * Holds only the listener from the latest connect, so after a reconnect the test reaches
         * the new connection through it.
         */
        RelaySocketListener listener;

        @Override
        public WebSocketClient connect(String url, RelaySocketListener listener) {
            // Any URL containing down is refused by throwing, which is how the second test
            // produces a connect failure.
            if (url.contains("down")) {
                throw new IllegalStateException("refused");
            }
            this.listener = listener;
            return new WebSocketClient(new SocketConnection() {
                @Override
                public boolean send(String text) {
                    sent.add(text);
                    return true;
                }

                @Override
                public boolean close(int code, String reason) {
                    return true;
                }
            });
        }
    }

    private static final class Recorder implements Listener2 {
        final List<String> heard = new ArrayList<>();

        @Override
        public void onEvent(String relay, Entry event) {
            // Each callback becomes one string, so a single list comparison checks both content
            // and order.
            heard.add("event " + relay + " " + event.id + " " + event.kind + " " + event.getTag("p"));
        }

        @Override
        public void onEndOfStoredEvents(String relay) {
            heard.add("eose " + relay);
        }

        @Override
        public void onFailure(String relay, String message) {
            heard.add("failure " + relay);
        }

        @Override
        public void onClosed(String relay, String reason) {
            heard.add("closed " + relay + " " + reason);
        }
    }

    private static RelayPool pool(FakeConnector connector, Job job) {
        return new RelayPool(connector, () -> job, new RelayStorage() { }, null);
    }

    @Test
    public void subscriptionGoesOutWhenTheSocketOpensAndRoutesFramesById() throws Exception {
        FakeConnector connector = new FakeConnector();
        Job job = JobKt.Job(null);
        Recorder recorder = new Recorder();
        RelayFilter filter = new RelayFilter(null, Arrays.asList("ab"), Arrays.asList(3), Collections.singletonMap("p", Arrays.asList("cd")), null, null, 1, null);
        AutoCloseable handle = pool(connector, job).subscribe("f1", Arrays.asList(filter), RELAYS, recorder);
        assertTrue(connector.sent.isEmpty());

        connector.listener.onOpen();
        JSONArray req = new JSONArray(connector.sent.get(0));
        assertEquals("REQ", req.getString(0));
        assertEquals("f1", req.getString(1));
        // Null filter fields are left out of the JSON, and the tag map entry p is written under
        // the key #p.
        assertEquals("{\"authors\":[\"ab\"],\"kinds\":[3],\"#p\":[\"cd\"],\"limit\":1}", req.getJSONObject(2).toString());

        Entry event = new Entry("e1", "ab", 1700000000L, 3, Arrays.asList(Arrays.asList("p", "cd")), "", "s");
        connector.listener.onMessage(new JSONArray().put("EVENT").put("f1").put(event.toJson()).toString());
        // This frame names another subscription id, and the unparseable text two lines below is
        // not a frame. Neither appears in the expected list, and no failure is recorded for them.
        connector.listener.onMessage(new JSONArray().put("EVENT").put("other").put(event.toJson()).toString());
        connector.listener.onMessage("[\"EOSE\",\"f1\"]");
        connector.listener.onMessage("not a frame");
        connector.listener.onMessage("[\"CLOSED\",\"f1\",\"rate-limited\"]");
        assertEquals(Arrays.asList("event " + URL + " e1 3 cd", "eose " + URL, "closed " + URL + " rate-limited"), recorder.heard);

        handle.close();
        // Closing the handle leaves the sent count at 1, so no further frame goes out on close.
        assertEquals(1, connector.sent.size());
        job.cancel(null);
    }

    @Test
    public void publishedEventIsSentOnEachOpenUntilTheRelayAnswersOk() throws Exception {
        FakeConnector connector = new FakeConnector();
        Job job = JobKt.Job(null);
        RelayPool pool = pool(connector, job);
        List<String> acks = new ArrayList<>();
        Entry event = new Entry("e2", "ab", 1700000000L, 1, Collections.emptyList(), "hi", "s");
        pool.publish(event, RELAYS, (relay, id, accepted, message) -> acks.add(relay + " " + id + " " + accepted + " " + message));

        // publish has already connected, so the listener is set here; it is kept as the old
        // connection's listener.
        RelaySocketListener first = connector.listener;
        first.onOpen();
        assertEquals("EVENT", new JSONArray(connector.sent.get(0)).getString(0));
        // A new connection sends the unanswered event again; frames of the old one are ignored.
        NostrRelayClient client = pool.connections.get(new CatalogNameKey(URL));
        client.disconnect("test");
        client.connect();
        first.onMessage("[\"OK\",\"e2\",true,\"\"]");
        assertTrue(acks.isEmpty());
        connector.listener.onOpen();
        assertEquals(2, connector.sent.size());
        connector.listener.onMessage("[\"OK\",\"e2\",false,\"blocked: spam\"]");
        assertEquals(Arrays.asList(URL + " e2 false blocked: spam"), acks);
        // After the refusing OK, a further open sends nothing. An answer ends the resending even
        // when accepted is false.
        connector.listener.onOpen();
        assertEquals(2, connector.sent.size());

        pool.publish(event, Collections.singleton(new CatalogNameKey("wss://down.example")), (relay, id, accepted, message) -> { });
        // The refused connect counts one failure for that URL only; the working relay stays at
        // zero.
        assertEquals(1L, pool.failureCount("wss://down.example"));
        assertEquals(0L, pool.failureCount(URL));
        job.cancel(null);
    }
}
