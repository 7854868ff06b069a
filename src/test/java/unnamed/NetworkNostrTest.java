/*
 * Tests the event and networking stack: building and signing an Entry, RelayFilter matching,
 * completion of a SeenKeyFilter, the segmented Buffer2 with its sources and sinks, HttpClient
 * against a local socket server, NIP-44 encryption, and client WebSocket control frames. Signed
 * events come from the signed helper, which hashes the serialized form and signs that hash, so any
 * change to serialize breaks verify. serve runs on a daemon thread, answers fixed responses by
 * path and records each request line, so the test can check that the client reuses its connection.
 * The only state the tests share is the constant TAGS list.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ProtocolException;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;

public class NetworkNostrTest {
    /**
     * One d tag and two t tags, so both single-value lookup and multi-value lookup can be checked.
     */
    private static final List<List<String>> TAGS = Arrays.asList(Arrays.asList("d", "app"), Arrays.asList("t", "x"), Arrays.asList("t", "y"));

    private static Entry signed(byte[] secret, String content) throws Exception {
        String pubkey = Encoding.encode(Secp256k1Holder.derivePublicKey(secret));
        // id and sig stay empty here because serialize leaves them out, as the expected string
        // below shows; the final Entry is rebuilt around the computed hash.
        Entry unsigned = new Entry("", pubkey, 1700000000L, 32267, TAGS, content, "");
        // The id is the SHA-256 of the UTF-8 serialization; verify must recompute it, since
        // changing only the content makes verification fail.
        byte[] id = MessageDigest.getInstance("SHA-256").digest(unsigned.serialize().getBytes(StandardCharsets.UTF_8));
        byte[] sig = CryptoUtils.secp256k1.signSchnorr(id, secret, new byte[32]);
        return new Entry(Encoding.encode(id), pubkey, 1700000000L, 32267, TAGS, content, Encoding.encode(sig));
    }

    @Test
    public void eventSerializesWithNip01EscapingAndVerifiesItsSignature() throws Exception {
        byte[] secret = new byte[32];
        // Setting only the last byte gives the big-endian scalar 7.
        secret[31] = 7;
        Entry event = signed(secret, "a\"b\n/c");
        // NIP-01 escapes quote and newline only; '/' stays as is (org.json would write "\/").
        assertEquals("[0,\"" + event.pubkey + "\",1700000000,32267,[[\"d\",\"app\"],[\"t\",\"x\"],[\"t\",\"y\"]],\"a\\\"b\\n/c\"]",
                event.serialize());
        assertTrue(event.verify());
        // Same id and signature but new content: the hash no longer matches, so verification
        // fails.
        Entry tampered = new Entry(event.id, event.pubkey, event.createdAt, event.kind, event.tags, "other", event.sig);
        assertFalse(tampered.verify());
        Entry badSig = new Entry(event.id, event.pubkey, event.createdAt, event.kind, event.tags, event.content, "zz");
        // zz is not hex, so the signature cannot be parsed and the event is invalid.
        assertFalse(badSig.isValid());
        // getTag returns the single d value, getTagList gathers every t value in order, and an
        // absent name gives null.
        assertEquals("app", event.getTag("d"));
        assertEquals(Arrays.asList("x", "y"), event.getTagList("t"));
        assertNull(event.getTag("e"));
    }

    @Test
    public void filterDefaultsByMaskAndMatchesEveryConstraint() throws Exception {
        byte[] secret = new byte[32];
        secret[31] = 9;
        Entry event = signed(secret, "");
        List authors = Collections.singletonList(event.pubkey);
        List kinds = Collections.singletonList(32267);
        // Mask 249 keeps only authors and kinds; tags and limit given here are dropped.
        RelayFilter loose = new RelayFilter(authors, kinds, Collections.singletonMap("t", Collections.singletonList("z")), null, 1, 249);
        assertNull(loose.tags);
        assertNull(loose.limit);
        assertTrue(loose.matches(event));
        // With mask 177 the limit of 1 survives, and the event matches because one of its t
        // values, y, is in the list z and y.
        RelayFilter tagged = new RelayFilter(authors, kinds, Collections.singletonMap("t", Arrays.asList("z", "y")), null, 1, 177);
        assertEquals(Integer.valueOf(1), tagged.limit);
        assertTrue(tagged.matches(event));
        // Only z is asked for, but the event's t values are x and y, so it does not match.
        assertFalse(new RelayFilter(authors, kinds, Collections.singletonMap("t", Collections.singletonList("z")), null, null, 241).matches(event));
        // A time bound of 1700000001, one second after createdAt, excludes the event.
        assertFalse(new RelayFilter(null, null, null, null, 1700000001L, null, null, null).matches(event));
        // Kind 1 is not the event's 32267.
        assertFalse(new RelayFilter(null, Collections.singletonList(1), null, null, null, 249).matches(event));
    }

    @Test
    public void seenKeyFilterCompletesOnceEveryExpectedRelayAnswered() {
        Set<CatalogNameKey> expected = new HashSet<>(Arrays.asList(new CatalogNameKey("wss://a"), new CatalogNameKey("wss://b")));
        DeferredResult result = new DeferredResult(null);
        SeenKeyFilter filter = new SeenKeyFilter(result, ConcurrentHashMap.newKeySet(), expected);
        filter.invoke(new CatalogNameKey("wss://a"), false, "");
        // The repeated answer from a counts only once, so the result stays open.
        filter.invoke(new CatalogNameKey("wss://a"), false, "");
        assertFalse(result.isCompleted());
        filter.invoke(new CatalogNameKey("wss://b"), false, "");
        // The result completes once both a and b have answered; here its value is FALSE.
        assertEquals(Boolean.FALSE, result.getCompleted());
    }

    @Test
    public void bufferSpansSegmentsAndCopiesWithoutConsuming() {
        // Segment.SIZE + 100 bytes fill one segment and spill into a second one.
        byte[] data = new byte[Segment.SIZE + 100];
        for (int i = 0; i < data.length; i++) {
            // Each byte holds the low 8 bits of its index.
            data[i] = (byte) i;
        }
        Buffer2 buffer = new Buffer2();
        buffer.write(data, 0, data.length);
        assertEquals(data.length, buffer.size);
        // Only the full first segment counts; the 100 bytes in the open tail segment do not.
        assertEquals(Segment.SIZE, buffer.completeSegmentByteCount());
        Buffer2 copy = new Buffer2();
        // Copies four bytes that straddle the segment boundary, two from each side, without
        // consuming them.
        buffer.copyTo(copy, Segment.SIZE - 2, 4);
        assertEquals(data.length, buffer.size);
        assertArrayEquals(Arrays.copyOfRange(data, Segment.SIZE - 2, Segment.SIZE + 2), copy.readByteArray(4));
        buffer.skip(Segment.SIZE - 2);
        // Reads bytes SIZE-2 to SIZE+1 as big-endian; with SIZE a multiple of 256, as this value
        // implies, they are fe, ff, 00 and 01.
        assertEquals(0xfeff0001, buffer.readInt());
        Buffer2 le = new Buffer2();
        le.write(new byte[] {1, 0, 0, 0, 0, 0, 0, 0}, 0, 8);
        // Little-endian order puts the 1 in the lowest byte.
        assertEquals(1L, le.readLongLe());
        assertTrue(le.exhausted());
    }

    @Test
    public void bufferedSourceSkipsByteOrderMarkAndSinkEmitsFullSegmentsOnly() throws Exception {
        byte[] text = {(byte) 0xff, (byte) 0xfe, 'h', 0, 'i', 0};
        BufferedSourceImpl source = new BufferedSourceImpl(StreamUtils.asSource(new ByteArrayInputStream(text)));
        // ff fe is the UTF-16LE byte order mark; it is consumed, and the remaining h, 0, i, 0
        // decode as "hi" in that charset.
        assertEquals("hi", source.readString(BomUtils.readBomCharset(source, StandardCharsets.UTF_8)));
        BufferedSourceImpl plain = new BufferedSourceImpl(StreamUtils.asSource(new ByteArrayInputStream("ab".getBytes())));
        // Without a mark, the default charset comes back and no bytes are taken.
        assertEquals(StandardCharsets.UTF_8, BomUtils.readBomCharset(plain, StandardCharsets.UTF_8));
        assertEquals("ab", plain.readString(StandardCharsets.UTF_8));

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        BufferedSink sink = new BufferedSink(new OutputStreamSink(out, new Timeout()));
        sink.write(new byte[Segment.SIZE + 10], 0, Segment.SIZE + 10);
        // Only the complete segment is emitted; the remaining 10 bytes wait in the sink.
        assertEquals(Segment.SIZE, out.size());
        sink.close();
        // Closing flushes the buffered tail.
        assertEquals(Segment.SIZE + 10, out.size());
    }

    /** Serves /redirect (302 to /chunked), /chunked, /fixed and /short (cut off) on one port. */
    private static void serve(ServerSocket server, AtomicInteger connections, List<String> requestLines) {
        while (true) {
            try (Socket socket = server.accept()) {
                connections.incrementAndGet();
                BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.ISO_8859_1));
                OutputStream out = socket.getOutputStream();
                // Loops over requests on the same socket, so a client that reuses the connection
                // is served in turn.
                for (String line = in.readLine(); line != null; line = in.readLine()) {
                    requestLines.add(line);
                    // Skips header lines up to the blank line that ends the request head; no
                    // request body is expected.
                    while (!in.readLine().isEmpty()) {
                        // headers are not needed
                    }
                    String path = line.split(" ")[1];
                    // /short declares 10 bytes but sends 3, and the break below closes the socket,
                    // which cuts the body short.
                    String response = path.equals("/redirect") ? "HTTP/1.1 302 Found\r\nLocation: /chunked\r\nContent-Length: 0\r\n\r\n"
                            : path.equals("/chunked") ? "HTTP/1.1 200 OK\r\nTransfer-Encoding: chunked\r\n\r\n5\r\nhello\r\n6\r\n world\r\n0\r\n\r\n"
                            : path.equals("/fixed") ? "HTTP/1.1 200 OK\r\nContent-Length: 3\r\n\r\nabc"
                            : "HTTP/1.1 200 OK\r\nContent-Length: 10\r\n\r\nabc";
                    out.write(response.getBytes(StandardCharsets.ISO_8859_1));
                    out.flush();
                    if (path.equals("/short")) {
                        break;
                    }
                }
            } catch (Exception e) {
                // Any error, including accept failing after the test closes the server, ends the
                // thread.
                return;
            }
        }
    }

    @Test
    public void httpClientFramesBodiesFollowsRedirectsAndReusesTheConnection() throws Exception {
        // Port 0 lets the system pick a free port, and the loopback address keeps the server on
        // this machine.
        try (ServerSocket server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress())) {
            AtomicInteger connections = new AtomicInteger();
            List<String> requestLines = new CopyOnWriteArrayList<>();
            Thread thread = new Thread(() -> serve(server, connections, requestLines));
            // Daemon, so a thread blocked in accept cannot keep the JVM running.
            thread.setDaemon(true);
            thread.start();
            String base = "http://127.0.0.1:" + server.getLocalPort();
            HttpClient client = new HttpClient(new ClientBuilder());
            HttpResponse redirected = client.b(new Request2(new RequestBuilder(8).url(base + "/redirect"))).execute();
            assertEquals(200, redirected.code);
            // A chunked body has no declared length, hence -1; its 5-byte and 6-byte chunks join
            // into hello world.
            assertEquals(-1, redirected.body.contentLength());
            assertEquals("hello world", redirected.body.string());
            HttpResponse fixed = client.b(new Request2(new RequestBuilder(8).url(base + "/fixed"))).execute();
            assertEquals("abc", fixed.body.text());
            // One accepted connection served the redirect, its target and /fixed, in that order.
            assertEquals(1, connections.get());
            assertEquals(Arrays.asList("GET /redirect HTTP/1.1", "GET /chunked HTTP/1.1", "GET /fixed HTTP/1.1"), requestLines);
            HttpResponse cut = client.b(new Request2(new RequestBuilder(8).url(base + "/short"))).execute();
            // The stream ends after 3 of the 10 promised bytes, and reading the whole body reports
            // this as a ProtocolException.
            assertThrows(ProtocolException.class, cut.body::string);
        }
    }

    @Test
    public void nip44MatchesTheSpecVectorAndRejectsATamperedPayload() {
        byte[] first = new byte[32];
        first[31] = 1;
        byte[] second = new byte[32];
        second[31] = 2;
        // Uses secret keys 1 and 2; the resulting key depends on the pair, not on which side
        // computes it.
        byte[] key = Crypto.conversationKey(first, Secp256k1Holder.derivePublicKey(second));
        assertEquals("c41c775356fd92eadc63ff5a0dc1da211b268cbea22316767095b2871ea1412d", Encoding.encode(key));
        assertEquals("a", Crypto.decrypt("AgAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAABee0G5VSK0/9YypIObAtDKfYEAjD35uVkHyB0F4DwrcNaCXlCWZKaArsGrY6M9wnuTMxWfp1RTN9Xga8no+kF5Vsb", key));
        String text = new String(new char[300]).replace('\0', 'x');
        String payload = Crypto.encrypt(text, key);
        // 300 bytes pad to 320 (steps of 64 between 256 and 512), plus version, nonce, length and MAC.
        assertEquals(1 + 32 + 2 + 320 + 32, java.util.Base64.getDecoder().decode(payload).length);
        // Decrypting with the key computed from the other side shows that both sides derive the
        // same key.
        assertEquals(text, Crypto.decrypt(payload, Crypto.conversationKey(second, Secp256k1Holder.derivePublicKey(first))));
        byte[] tampered = java.util.Base64.getDecoder().decode(payload);
        // Offset 40 lies past the version byte and the 32-byte nonce, inside the ciphertext, so
        // the MAC check fails.
        tampered[40] ^= 1;
        assertThrows(IllegalArgumentException.class, () -> Crypto.decrypt(java.util.Base64.getEncoder().encodeToString(tampered), key));
    }

    @Test
    public void clientControlFramesAreMaskedAndBounded() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Client frames must be masked; the seeded Random makes the mask the same on every run.
        FrameWriter writer = new FrameWriter(true, new BufferedSink(new OutputStreamSink(out, new Timeout())), new java.util.Random(1));
        writer.writeControlFrame(9, new ByteHolder(new byte[] {1, 2, 3}));
        byte[] frame = out.toByteArray();
        // 2 header bytes, 4 mask bytes and 3 payload bytes.
        assertEquals(9, frame.length);
        // 0x89 is the FIN bit plus opcode 9, a ping.
        assertEquals((byte) 0x89, frame[0]);
        // 0x83 sets the mask bit with a payload length of 3.
        assertEquals((byte) 0x83, frame[1]);
        for (int i = 0; i < 3; i++) {
            // XOR with mask byte i mod 4 recovers the payload 1, 2 and 3.
            assertEquals(i + 1, frame[6 + i] ^ frame[2 + i % 4]);
        }
        // Control payloads are limited to 125 bytes, so a 126-byte payload is refused.
        assertThrows(IllegalArgumentException.class, () -> writer.writeControlFrame(9, new ByteHolder(new byte[126])));
    }
}
