/*
 * Runs a RelayPool subscription against a hand-written relay on a loopback ServerSocket. Connector
 * builds the upgrade request and RealWebSocket2 as the app does. The relay thread reads the HTTP
 * upgrade, answers 101 with the computed accept key and permessage-deflate, then reads the
 * client's masked REQ. It replies with a plain EVENT frame and a compressed EOSE frame. The test
 * thread waits for the REQ through a queue, polls the listener's record until both callbacks
 * arrive, then closes the handle, cancels the job and joins the relay.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.zip.Deflater;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import org.json.JSONArray;
import org.junit.Test;

/** A relay subscription over a real web socket: upgrade, masked REQ out, EVENT and a deflated EOSE back. */
public class WebSocketRelayTest {
    /** Opens sockets the way FileDownloader.newWebSocket does. */
    private static final class Connector implements WebSocketFactory2 {
        final HttpClient client = new ClientBuilder().build();

        @Override
        public WebSocketClient newWebSocket(String url, RelaySocketListener listener) {
            Request2 request = new Request2(new RequestBuilder(8).url(url));
            RealWebSocket2 socket = new RealWebSocket2(client.taskRunner, request, new NetworkResponseHandler(listener), new Random(), 0L, client.deflateThreshold, client.closeTimeout);
            // The upgrade request carries socket.key, so the server's Sec-WebSocket-Accept is
            // derived from this socket's own key.
            Request2 upgrade = new Request2(request.newBuilder().header("Upgrade", "websocket").header("Connection", "Upgrade")
                    .header("Sec-WebSocket-Key", socket.key).header("Sec-WebSocket-Version", "13"));
            (socket.call = new RealCall2(client, upgrade, true)).enqueue(new PendingCallback(socket, upgrade));
            return new WebSocketClient(socket);
        }
    }

    /** A text frame; compressed, its payload is deflated as permessage-deflate sends it (RSV1 set). */
    private static void writeText(OutputStream out, String text, boolean compressed) throws Exception {
        byte[] data = text.getBytes(StandardCharsets.UTF_8);
        if (compressed) {
            Deflater deflater = new Deflater(Deflater.DEFAULT_COMPRESSION, true);
            deflater.setInput(data);
            byte[] buffer = new byte[1024];
            // A SYNC_FLUSH output ends with the four bytes 00 00 ff ff, which permessage-deflate
            // leaves off the wire; hence n - 4. The 1024-byte buffer is enough for the short EOSE
            // text sent compressed here.
            int n = deflater.deflate(buffer, 0, buffer.length, Deflater.SYNC_FLUSH);
            data = Arrays.copyOf(buffer, n - 4);
        }
        ByteArrayOutputStream frame = new ByteArrayOutputStream();
        // 0x81 is FIN plus the text opcode; 0xc1 also sets RSV1 to mark a compressed message.
        // Server frames are unmasked, so the next byte is the bare length.
        frame.write(compressed ? 0xc1 : 0x81);
        // Lengths up to 125 fit the length byte. Larger ones write 126 and then a 16-bit
        // big-endian length, so 300 bytes becomes 126, 0x01, 0x2c. The EVENT frame takes this
        // path.
        if (data.length <= 125) {
            frame.write(data.length);
        } else {
            frame.write(126);
            frame.write(data.length >> 8);
            frame.write(data.length & 0xff);
        }
        frame.write(data);
        out.write(frame.toByteArray());
        out.flush();
    }

    /**
     * Reads one client frame. It must be a final text frame (0x81) with the mask bit set, since
     * client frames are masked. Only the 7-bit and 16-bit length forms are read.
     */
    private static String readMaskedText(DataInputStream in) throws Exception {
        int b0 = in.readUnsignedByte();
        int b1 = in.readUnsignedByte();
        assertEquals(0x81, b0);
        assertEquals(0x80, b1 & 0x80);
        int length = b1 & 0x7f;
        if (length == 126) {
            length = in.readUnsignedShort();
        }
        byte[] mask = new byte[4];
        in.readFully(mask);
        byte[] data = new byte[length];
        in.readFully(data);
        // Each payload byte is XORed with mask[i % 4]; byte 5, for instance, uses mask[1].
        for (int i = 0; i < length; i++) {
            data[i] ^= mask[i % 4];
        }
        return new String(data, StandardCharsets.UTF_8);
    }

    @Test
    public void relayFramesTravelOverTheUpgradedConnection() throws Exception {
        LinkedBlockingQueue<String> fromClient = new LinkedBlockingQueue<>();
        // Its serialized EVENT array is well over 125 bytes, so writeText sends it with the
        // two-byte length form.
        Entry event = new Entry("e1", "ab", 1700000000L, 30267, Arrays.asList(Arrays.asList("d", "welsalio-bookmarks")), "a longer content so that the frame needs the two-byte length form of the header", "s");
        // Port 0 picks a free port; backlog 1; bound to loopback only.
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            Thread relay = new Thread(() -> {
                try (Socket socket = server.accept()) {
                    InputStream raw = socket.getInputStream();
                    StringBuilder head = new StringBuilder();
                    // Reading one byte at a time until the blank line stops the raw stream from
                    // buffering past the headers. The masked REQ that follows can then be read
                    // from the same stream.
                    while (!head.toString().endsWith("\r\n\r\n")) {
                        head.append((char) raw.read());
                    }
                    String key = head.toString().replaceAll("(?s).*Sec-WebSocket-Key: ([^\r]+).*", "$1");
                    // The accept value is Base64 of SHA-1 over the key plus the fixed handshake
                    // GUID, as the WebSocket upgrade requires.
                    String accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1")
                            .digest((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").getBytes(StandardCharsets.UTF_8)));
                    OutputStream out = socket.getOutputStream();
                    // Advertising permessage-deflate is what makes the RSV1-compressed EOSE frame
                    // acceptable to the client.
                    out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Accept: " + accept + "\r\nSec-WebSocket-Extensions: permessage-deflate\r\n\r\n").getBytes(StandardCharsets.UTF_8));
                    DataInputStream in = new DataInputStream(raw);
                    String req = readMaskedText(in);
                    fromClient.add(req);
                    // The subscription id is element 1 of the REQ array; it is echoed in both
                    // replies so they match the subscription.
                    String id = new JSONArray(req).getString(1);
                    writeText(out, new JSONArray().put("EVENT").put(id).put(event.toJson()).toString(), false);
                    writeText(out, "[\"EOSE\",\"" + id + "\"]", true);
                    // Blocks until the client sends another frame or the stream ends, so the
                    // connection stays open while the test reads the callbacks.
                    in.readUnsignedByte();
                } catch (Exception e) {
                    // A failure goes into the same queue, so the test thread's poll returns the
                    // message instead of waiting out its timeout.
                    fromClient.add("relay failed: " + e);
                }
            });
            relay.start();
            String url = "ws://127.0.0.1:" + server.getLocalPort();
            Job job = JobKt.Job(null);
            // Listener callbacks may add to this list from other threads while the test thread
            // reads it.
            List<String> heard = new CopyOnWriteArrayList<>();
            Listener2 recorder = new Listener2() {
                public void onEvent(String relayUrl, Entry e) { heard.add("event " + e.id + " " + e.content); }
                public void onEndOfStoredEvents(String relayUrl) { heard.add("eose"); }
                public void onFailure(String relayUrl, String message) { heard.add("failure " + message); }
                public void onClosed(String relayUrl, String reason) { heard.add("closed " + reason); }
            };
            RelayPool pool = new RelayPool(new Connector(), () -> job, new RelayStorage() { }, null);
            // The filter names the event's author "ab" and kind 30267.
            RelayFilter filter = new RelayFilter(null, Arrays.asList("ab"), Arrays.asList(30267), null, null, null, 1, null);
            AutoCloseable handle = pool.subscribe("f1", Arrays.asList(filter), Collections.singleton(new CatalogNameKey(url)), recorder);
            // Waits up to 10 seconds for the relay thread's REQ, or its failure message.
            String req = fromClient.poll(10, TimeUnit.SECONDS);
            assertEquals("REQ", new JSONArray(req).getString(0));
            // Polls up to 100 times at 50 ms, about 5 s, until two callbacks have been recorded.
            for (int i = 0; i < 100 && heard.size() < 2; i++) {
                Thread.sleep(50);
            }
            // The event comes first and then eose, matching the relay's write order. The
            // compressed EOSE arriving intact shows the client inflated it.
            assertEquals(Arrays.asList("event e1 " + event.content, "eose"), heard);
            handle.close();
            job.cancel(null);
            relay.join(5000);
        }
    }
}
