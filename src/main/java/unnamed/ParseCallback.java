package unnamed;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * The member callback of ContentQuery.parseCatalog (name, size, stream; TRUE to go on; reader is
 * the ContentQuery): it fills the manifest, the index hash, the bundle's member hashes, the warnings
 * and the index's member hashes. The manifest (the first member) is a catalog event (kind 30078, as
 * DispatchLambda kind 3 reads it) signed by pubkey when the catalog has one; the index's lines go
 * through ComposeContentLambda2 kind 7; every other member is hashed (SHA-256, hex).
 */
public final class ParseCallback implements TriFunction {
    public final ObjectRef manifest;
    public final Object reader;
    public final String pubkey;
    public final long created;
    public final ObjectRef index;
    public final LinkedHashMap bundleHashes;
    public final ArrayList warnings;
    public final HashMap indexHashes;

    public ParseCallback(ObjectRef manifest, Object reader, String pubkey, long created, ObjectRef index,
            LinkedHashMap bundleHashes, ArrayList warnings, HashMap indexHashes) {
        this.manifest = manifest;
        this.reader = reader;
        this.pubkey = pubkey;
        this.created = created;
        this.index = index;
        this.bundleHashes = bundleHashes;
        this.warnings = warnings;
        this.indexHashes = indexHashes;
    }

    @Override
    public Object invoke(Object name, Object size, Object data) {
        String member = (String) name;
        long bytes = (Long) size;
        try {
            if (member.equals("manifest.json")) {
                if (bytes > ((IoliteConfig) ((ContentQuery) reader).cache).maxJsonLineBytes) {
                    throw new FetchException("manifest exceeds the line limit");
                }
                Entry event = EventUtil.parseEvent(new String(StreamUtils.readBytes((InputStream) data, (int) bytes), Charsets.DEFAULT));
                if (event.kind != 30078 || !event.isValid()) {
                    throw new FetchException("manifest is not a valid catalog event");
                }
                if (pubkey != null && !pubkey.equals(event.pubkey)) {
                    throw new FetchException("manifest is not signed by the catalog key");
                }
                manifest.value = new t10(event);
                return Boolean.TRUE;
            }
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            InputStream input = new DigestInputStream((InputStream) data, digest);
            if (member.equals("index")) {
                ComposeContentLambda2 parseLine = new ComposeContentLambda2(warnings, indexHashes, 7);
                BufferedReader lines = new BufferedReader(new InputStreamReader(input, Charsets.DEFAULT));
                for (String line = lines.readLine(); line != null; line = lines.readLine()) {
                    parseLine.invoke(null, line);
                }
            }
            byte[] buffer = new byte[8192];
            while (input.read(buffer) >= 0) {
                // drained, so the digest covers every byte
            }
            String hash = Pairs.bytesToHex(digest.digest());
            if (member.equals("index")) {
                index.value = hash;
            } else {
                bundleHashes.put(member, hash);
            }
            return Boolean.TRUE;
        } catch (java.io.IOException | java.security.NoSuchAlgorithmException e) {
            throw new FetchException("cannot read member " + member + ": " + e.getMessage());
        }
    }
}
