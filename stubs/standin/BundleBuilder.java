package standin;

import com.github.luben.zstd.ZstdOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;
import org.json.JSONObject;
import unnamed.EventUtil;

/**
 * Stand-in for the catalog host's bundle service (outside code that can't be had here): the .tar.zst
 * bundle that GET /v1/bundle?from=EPOCH serves. An epoch is the relay's count of stored events. Members:
 * manifest.json, a kind 30078 event signed by the catalog key (content: that key in hex) with the tags
 * ["from", EPOCH], ["to", EPOCH] and ["file", "index", SHA-256 of index]; index, a line "SHA-256 NAME"
 * for each later member; diff.jsonl, the catalog events the relay stored after from, one JSON event a
 * line (with a member named "", which marks an event line for the app's parser); then the files under the bundle folder (ID/icon.webp, ID/about, avatars/NAME...) by their paths.
 */
public final class BundleBuilder {
    /**
     * The kinds a catalog carries: profiles, apps, releases, APK assets, proofs, stacks, its relays. Deletions are
     * not carried (the diff's delete lines name their identifier by a key the recovered parser lost).
     */
    static final List<Integer> CATALOG_KINDS = List.of(0, 32267, 30063, 3063, 30509, 30267, 10067);

    private final NostrRelay relay;
    private final byte[] catalogKey;
    private final File folder;

    public BundleBuilder(NostrRelay relay, byte[] catalogKey, File folder) {
        this.relay = relay;
        this.catalogKey = catalogKey;
        this.folder = folder;
    }

    /** The bundle from epoch from to the relay's current one. */
    public byte[] build(long from) throws IOException, org.json.JSONException {
        long to = relay.lastSeq();
        StringBuilder diff = new StringBuilder();
        for (JSONObject event : relay.eventsAfter(from)) {
            if (CATALOG_KINDS.contains(event.getInt("kind"))) {
                // The parser (CompositeLambda kind 7) tells an event line by a member whose name the recovery
                // lost (it reads ""): this format gives each event line that member.
                diff.append(new JSONObject(event.toString()).put("", true)).append('\n');
            }
        }
        Map<String, byte[]> members = new LinkedHashMap<>();
        members.put("diff.jsonl", diff.toString().getBytes(StandardCharsets.UTF_8));
        if (folder.isDirectory()) {
            try (Stream<Path> paths = Files.walk(folder.toPath())) {
                for (Path path : (Iterable<Path>) paths.filter(Files::isRegularFile).sorted()::iterator) {
                    members.put(folder.toPath().relativize(path).toString().replace(File.separatorChar, '/'), Files.readAllBytes(path));
                }
            }
        }
        StringBuilder index = new StringBuilder();
        members.forEach((name, data) -> index.append(sha256(data)).append(" ").append(name).append('\n'));
        byte[] indexBytes = index.toString().getBytes(StandardCharsets.UTF_8);
        List<List<String>> tags = new ArrayList<>();
        tags.add(List.of("d", "catalog-bundle"));
        tags.add(List.of("from", String.valueOf(from)));
        tags.add(List.of("to", String.valueOf(to)));
        tags.add(List.of("file", "index", sha256(indexBytes)));
        String pubkey = unnamed.SharedUtils.bytesToHex(unnamed.Secp256k1Holder.derivePublicKey(catalogKey));
        String manifest = EventUtil.signEvent(catalogKey, System.currentTimeMillis() / 1000, 30078, tags, pubkey).toJson().toString();

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (OutputStream tar = new ZstdOutputStream(bytes)) {
            member(tar, "manifest.json", manifest.getBytes(StandardCharsets.UTF_8));
            member(tar, "index", indexBytes);
            for (Map.Entry<String, byte[]> entry : members.entrySet()) {
                member(tar, entry.getKey(), entry.getValue());
            }
            tar.write(new byte[1024]);
        }
        return bytes.toByteArray();
    }

    /** One regular file in ustar form: its 512-byte header, then its bytes padded to the block. */
    private static void member(OutputStream tar, String name, byte[] data) throws IOException {
        byte[] header = new byte[512];
        put(header, 0, name);
        put(header, 100, "0000644");
        put(header, 108, "0000000");
        put(header, 116, "0000000");
        put(header, 124, String.format("%011o", data.length));
        put(header, 136, String.format("%011o", System.currentTimeMillis() / 1000));
        header[156] = '0';
        put(header, 257, "ustar");
        put(header, 263, "00");
        put(header, 148, "        ");
        int sum = 0;
        for (byte b : header) {
            sum += b & 0xff;
        }
        put(header, 148, String.format("%06o", sum));
        header[154] = 0;
        tar.write(header);
        tar.write(data);
        tar.write(new byte[(512 - data.length % 512) % 512]);
    }

    private static void put(byte[] header, int offset, String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        System.arraycopy(bytes, 0, header, offset, bytes.length);
    }

    static String sha256(byte[] data) {
        try {
            return unnamed.SharedUtils.bytesToHex(MessageDigest.getInstance("SHA-256").digest(data));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
