package standin;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import unnamed.Entry;
import unnamed.EventUtil;

/**
 * Stand-in for the Nostr relays the app reads and writes (outside hosts that can't be had here): the
 * NIP-01 messages over the web sockets of StandInServer. It keeps the EVENTs it is sent when their id and
 * BIP-340 signature check out (the app's Entry.verify), the newest of a replaceable or addressable event,
 * answers REQ with the stored events that match the filters, then EOSE, and hands new events to the open
 * subscriptions. A kind 5312 ranking request is answered with a kind 6312 result signed by the relay's own
 * key: the request's target, then the accounts that follow it, by personalized PageRank from the source over
 * the follow lists (kind 3) it holds. It is seeded from a file of signed events, one JSON event a line.
 */
public final class NostrRelay {
    /** One web socket to the relay. */
    public interface Connection {
        void send(String text);
    }

    private static final class Stored {
        final Entry event;
        final JSONObject json;
        final long seq;

        Stored(Entry event, JSONObject json, long seq) {
            this.event = event;
            this.json = json;
            this.seq = seq;
        }
    }

    private final List<Stored> events = new ArrayList<>();
    private final Map<Connection, Map<String, JSONArray>> subscriptions = new HashMap<>();
    private final byte[] serviceKey;
    private long seq;
    /** Services on the relay (the wallet stand-in): each is handed every event that was taken, ephemeral ones too. */
    public final List<java.util.function.Consumer<Entry>> listeners = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** serviceKey: the 32-byte secret key that signs the ranking results. */
    public NostrRelay(byte[] serviceKey) {
        this.serviceKey = serviceKey;
    }

    /** Stores each line of seed (a JSON event); a line that does not check out is reported and skipped. */
    public synchronized void seed(Path seed) throws IOException {
        for (String line : Files.readAllLines(seed, StandardCharsets.UTF_8)) {
            String refusal;
            try {
                refusal = line.isBlank() ? null : publish(new JSONObject(line));
            } catch (JSONException e) {
                refusal = "invalid: " + e.getMessage();
            }
            if (refusal != null && !refusal.startsWith("duplicate")) {
                System.err.println("seed event refused: " + refusal);
            }
        }
    }

    /** The stored events received after sequence number from, in the order they came. */
    public synchronized List<JSONObject> eventsAfter(long from) {
        List<JSONObject> out = new ArrayList<>();
        for (Stored stored : events) {
            if (stored.seq > from) {
                out.add(stored.json);
            }
        }
        return out;
    }

    /** The sequence number of the last event stored (0 when none). */
    public synchronized long lastSeq() {
        return seq;
    }

    public synchronized void closed(Connection connection) {
        subscriptions.remove(connection);
    }

    /** One text message of a client. */
    public synchronized void onMessage(Connection connection, String text) {
        JSONArray message;
        String reqId = null;
        try {
            message = new JSONArray(text);
            switch (message.getString(0)) {
                case "EVENT": {
                    JSONObject event = message.getJSONObject(1);
                    String refusal = publish(event);
                    boolean accepted = refusal == null || refusal.startsWith("duplicate");
                    connection.send(new JSONArray().put("OK").put(event.optString("id")).put(accepted)
                            .put(refusal == null ? "" : refusal).toString());
                    return;
                }
                case "REQ": {
                    String id = reqId = message.getString(1);
                    JSONArray filters = new JSONArray();
                    for (int i = 2; i < message.length(); i++) {
                        filters.put(message.getJSONObject(i));
                    }
                    if (filters.length() == 0) {
                        connection.send(new JSONArray().put("CLOSED").put(id).put("error: no filters").toString());
                        return;
                    }
                    subscriptions.computeIfAbsent(connection, c -> new LinkedHashMap<>()).put(id, filters);
                    for (int i = 0; i < filters.length(); i++) {
                        JSONObject filter = filters.getJSONObject(i);
                        List<Stored> found = new ArrayList<>();
                        for (Stored stored : events) {
                            if (matches(filter, stored.event)) {
                                found.add(stored);
                            }
                        }
                        found.sort(Comparator.comparingLong((Stored s) -> s.event.createdAt).reversed());
                        int limit = filter.has("limit") ? filter.getInt("limit") : found.size();
                        for (Stored stored : found.subList(0, Math.min(limit, found.size()))) {
                            connection.send(new JSONArray().put("EVENT").put(id).put(stored.json).toString());
                        }
                    }
                    connection.send(new JSONArray().put("EOSE").put(id).toString());
                    return;
                }
                case "CLOSE": {
                    Map<String, JSONArray> open = subscriptions.get(connection);
                    if (open != null) {
                        open.remove(message.getString(1));
                    }
                    return;
                }
                default:
                    connection.send(new JSONArray().put("NOTICE").put("error: unknown message " + message.getString(0)).toString());
            }
        } catch (JSONException | RuntimeException e) {
            connection.send((reqId != null ? new JSONArray().put("CLOSED").put(reqId) : new JSONArray().put("NOTICE"))
                    .put("error: " + e.getMessage()).toString());
        }
    }

    /** Stores and hands on one event; null when it was taken, else the OK message's reason. */
    private String publish(JSONObject json) throws JSONException {
        Entry event;
        try {
            event = EventUtil.parseEvent(json.toString());
        } catch (RuntimeException e) {
            return "invalid: " + e.getMessage();
        }
        if (!event.verify()) {
            return "invalid: bad event id or signature";
        }
        for (Stored stored : events) {
            if (stored.event.id.equals(event.id)) {
                return "duplicate: already have this event";
            }
        }
        int kind = event.kind;
        boolean ephemeral = kind >= 20000 && kind < 30000;
        if (!ephemeral) {
            boolean replaceable = kind == 0 || kind == 3 || kind >= 10000 && kind < 20000;
            boolean addressable = kind >= 30000 && kind < 40000;
            if (replaceable || addressable) {
                String d = addressable ? dTag(event) : "";
                for (Iterator<Stored> it = events.iterator(); it.hasNext(); ) {
                    Entry old = it.next().event;
                    if (old.kind == kind && old.pubkey.equals(event.pubkey) && dTag(old).equals(d)) {
                        if (old.createdAt > event.createdAt || old.createdAt == event.createdAt && old.id.compareTo(event.id) < 0) {
                            return "duplicate: have a newer event";
                        }
                        it.remove();
                    }
                }
            }
            events.add(new Stored(event, new JSONObject(json.toString()), ++seq));
        }
        for (Map.Entry<Connection, Map<String, JSONArray>> entry : subscriptions.entrySet()) {
            for (Map.Entry<String, JSONArray> sub : entry.getValue().entrySet()) {
                for (int i = 0; i < sub.getValue().length(); i++) {
                    if (matches(sub.getValue().getJSONObject(i), event)) {
                        entry.getKey().send(new JSONArray().put("EVENT").put(sub.getKey()).put(json).toString());
                        break;
                    }
                }
            }
        }
        if (kind == 5312) {
            publish(rank(event).toJson());
        }
        for (java.util.function.Consumer<Entry> listener : listeners) {
            listener.accept(event);
        }
        return null;
    }

    /** Publishes an event of a service on the relay; null when it was taken, else why not. */
    public synchronized String submit(Entry event) {
        try {
            return publish(event.toJson());
        } catch (JSONException e) {
            return "invalid: " + e.getMessage();
        }
    }

    private static String dTag(Entry event) {
        String d = event.getTag("d");
        return d == null ? "" : d;
    }

    /** NIP-01 filter: ids, authors, kinds, #x tags, since, until (limit is the query's). */
    private static boolean matches(JSONObject filter, Entry event) throws JSONException {
        if (!contains(filter.optJSONArray("ids"), event.id) || !contains(filter.optJSONArray("authors"), event.pubkey)
                || !contains(filter.optJSONArray("kinds"), String.valueOf(event.kind))
                || filter.has("since") && event.createdAt < filter.getLong("since")
                || filter.has("until") && event.createdAt > filter.getLong("until")) {
            return false;
        }
        for (Iterator<?> keys = filter.keys(); keys.hasNext(); ) {
            String key = (String) keys.next();
            if (key.length() == 2 && key.charAt(0) == '#') {
                JSONArray wanted = filter.getJSONArray(key);
                boolean found = false;
                for (String value : event.tagValues(key.substring(1))) {
                    found |= contains(wanted, value);
                }
                if (!found) {
                    return false;
                }
            }
        }
        return true;
    }

    /** Whether values (absent = any) holds value. */
    private static boolean contains(JSONArray values, String value) throws JSONException {
        if (values == null) {
            return true;
        }
        for (int i = 0; i < values.length(); i++) {
            if (values.get(i).toString().equals(value)) {
                return true;
            }
        }
        return false;
    }

    /** The kind 6312 result (or kind 7000 error) of a kind 5312 ranking request. */
    private Entry rank(Entry request) throws JSONException {
        Map<String, String> params = new HashMap<>();
        for (List<String> tag : request.tags) {
            if (tag.size() >= 3 && tag.get(0).equals("param")) {
                params.put(tag.get(1), tag.get(2));
            }
        }
        List<List<String>> tags = new ArrayList<>();
        tags.add(List.of("e", request.id));
        tags.add(List.of("p", request.pubkey));
        long now = System.currentTimeMillis() / 1000;
        String target = params.get("target");
        String source = params.get("source");
        if (target == null || source == null) {
            tags.add(List.of("status", "error", "target and source are required"));
            return EventUtil.signEvent(serviceKey, now, 7000, tags, "");
        }
        int limit = params.containsKey("limit") ? Integer.parseInt(params.get("limit")) : 5;
        // The follow graph: the newest kind 3 of each author (older ones were replaced).
        Map<String, Set<String>> follows = new HashMap<>();
        for (Stored stored : events) {
            if (stored.event.kind == 3) {
                follows.put(stored.event.pubkey, new HashSet<>(stored.event.tagValues("p")));
            }
        }
        Map<String, Double> ranks = pageRank(follows, source);
        List<String> followers = new ArrayList<>();
        for (Map.Entry<String, Set<String>> entry : follows.entrySet()) {
            if (entry.getValue().contains(target) && !entry.getKey().equals(target)) {
                followers.add(entry.getKey());
            }
        }
        followers.sort(Comparator.comparingDouble((String k) -> ranks.getOrDefault(k, 0.0)).reversed().thenComparing(k -> k));
        JSONArray content = new JSONArray();
        content.put(new JSONObject().put("pubkey", target).put("rank", ranks.getOrDefault(target, 0.0)));
        for (String follower : followers.subList(0, Math.min(limit, followers.size()))) {
            content.put(new JSONObject().put("pubkey", follower).put("rank", ranks.getOrDefault(follower, 0.0)));
        }
        return EventUtil.signEvent(serviceKey, now, 6312, tags, content.toString());
    }

    /** Personalized PageRank from source over the follow graph (damping 0.85; dead ends return to the source). */
    private static Map<String, Double> pageRank(Map<String, Set<String>> follows, String source) {
        Map<String, Double> rank = new HashMap<>();
        rank.put(source, 1.0);
        for (int round = 0; round < 30; round++) {
            Map<String, Double> next = new HashMap<>();
            double back = 0.15;
            for (Map.Entry<String, Double> entry : rank.entrySet()) {
                Set<String> out = follows.getOrDefault(entry.getKey(), Set.of());
                if (out.isEmpty()) {
                    back += 0.85 * entry.getValue();
                }
                for (String followed : out) {
                    next.merge(followed, 0.85 * entry.getValue() / out.size(), Double::sum);
                }
            }
            next.merge(source, back, Double::sum);
            rank = next;
        }
        return rank;
    }
}
