package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A signed Nostr event (NIP-01). Callers read the id also as a, the pubkey also as key and value,
 * and the kind also as d.
 */
public final class Entry {
    public final String id;
    public final String a;
    public final String pubkey;
    public final String key;
    public final String value;
    public final long createdAt;
    public final int kind;
    public final int d;
    public final List<List<String>> tags;
    public final String content;
    public final String sig;

    public Entry(String id, String pubkey, long createdAt, int kind, List tags, String content, String sig) {
        this.id = id;
        this.a = id;
        this.pubkey = pubkey;
        this.key = pubkey;
        this.value = pubkey;
        this.createdAt = createdAt;
        this.kind = kind;
        this.d = kind;
        this.tags = tags;
        this.content = content;
        this.sig = sig;
        this.b = pubkey;
        this.c = createdAt;
        this.e = tags;
    }

    /** Value of the first tag with this name, or null. */
    public final String getTag(String name) {
        for (List<String> tag : tags) {
            if (tag.size() >= 2 && name.equals(tag.get(0))) {
                return tag.get(1);
            }
        }
        return null;
    }

    public final String tagValue(String name) {
        return getTag(name);
    }

    /** Values of every tag with this name, in tag order. */
    public final ArrayList getTagList(String name) {
        ArrayList<String> values = new ArrayList<>();
        for (List<String> tag : tags) {
            if (tag.size() >= 2 && name.equals(tag.get(0))) {
                values.add(tag.get(1));
            }
        }
        return values;
    }

    public final List<String> tagValues(String name) {
        return getTagList(name);
    }

    /** The id is the SHA-256 of the NIP-01 serialization, and sig its Schnorr signature by pubkey. */
    public final boolean verify() {
        try {
            byte[] idBytes = MessageDigest.getInstance("SHA-256")
                    .digest(serialize().getBytes(StandardCharsets.UTF_8));
            return Encoding.encode(idBytes).equals(id)
                    && Secp256k1Holder.verify(Hex.decode(sig), idBytes, Hex.decode(pubkey));
        } catch (Exception e) {
            return false;
        }
    }

    public final boolean e() {
        return verify();
    }

    public final boolean isValid() {
        return verify();
    }

    /** [0,pubkey,created_at,kind,tags,content] with NIP-01's minimal string escaping. */
    public final String serialize() {
        StringBuilder sb = new StringBuilder("[0,");
        appendString(sb, pubkey);
        sb.append(',').append(createdAt).append(',').append(kind).append(",[");
        for (int i = 0; i < tags.size(); i++) {
            sb.append(i == 0 ? "[" : ",[");
            List<String> tag = tags.get(i);
            for (int j = 0; j < tag.size(); j++) {
                if (j > 0) {
                    sb.append(',');
                }
                appendString(sb, tag.get(j));
            }
            sb.append(']');
        }
        sb.append("],");
        appendString(sb, content);
        return sb.append(']').toString();
    }

    private static void appendString(StringBuilder sb, String s) {
        sb.append('"');
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '"': sb.append("\\\""); break;
                case '\\': sb.append("\\\\"); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                case '\t': sb.append("\\t"); break;
                case '\b': sb.append("\\b"); break;
                case '\f': sb.append("\\f"); break;
                default: sb.append(c);
            }
        }
        sb.append('"');
    }

    public final JSONObject toJson() {
        try {
            JSONArray tagArray = new JSONArray();
            for (List<String> tag : tags) {
                tagArray.put(new JSONArray(tag));
            }
            return new JSONObject().put("id", id).put("pubkey", pubkey).put("created_at", createdAt)
                    .put("kind", kind).put("tags", tagArray).put("content", content).put("sig", sig);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Entry && id.equals(((Entry) other).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    /** Short names of the proof-storing job: b the pubkey, c the creation time. */
    public final String b;
    public final long c;

    /** Value of the first tag with this name (getTag). */
    public final String b(String name) {
        return getTag(name);
    }

    /** Values of every tag with this name (getTagList). */
    public final ArrayList c(String name) {
        return getTagList(name);
    }

    /** How many tags have this name (a bare ["revoked"] counts). */
    public final int a(String name) {
        int count = 0;
        for (List<String> tag : tags) {
            if (!tag.isEmpty() && name.equals(tag.get(0))) {
                count++;
            }
        }
        return count;
    }

    /** The tags under the short name manifest readers use. */
    public final List<List<String>> e;
}
