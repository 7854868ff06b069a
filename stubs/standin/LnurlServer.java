package standin;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import org.json.JSONException;
import org.json.JSONObject;
import unnamed.Crypto;
import unnamed.Entry;
import unnamed.SharedUtils;
import unnamed.EventUtil;

/**
 * Stand-in for a lightning address's LNURL-pay server (LUD-06/16 with NIP-57 zaps; an outside host that
 * can't be had here), a route of StandInServer: GET /.well-known/lnurlp/USER answers the pay endpoint
 * (payRequest, allowsNostr, the amounts, the callback on the host asked, the key that signs receipts);
 * GET /lnurlp/USER/callback?amount=MSAT&nostr=ZAP_REQUEST makes a BOLT11 invoice for that amount whose
 * description hash is the zap request's (extraMsat, the option -Dstandin.lnurl.extraMsat, adds to the
 * invoice's amount so the app's check refuses it). Once the wallet stand-in pays an invoice, settle
 * publishes its kind 9735 zap receipt on the relay.
 */
public final class LnurlServer {
    private final NostrRelay relay;
    private final byte[] key;
    /** Millisats added to each invoice's amount (0: the amount asked). */
    public long extraMsat = Long.getLong("standin.lnurl.extraMsat", 0L);
    /** The zap request of each open invoice by its payment hash (hex). */
    private final Map<String, String[]> open = new ConcurrentHashMap<>();

    /** key: the 32-byte secret key of the node and of the zap receipts. */
    public LnurlServer(NostrRelay relay, byte[] key) {
        this.relay = relay;
        this.key = key;
    }

    /** The answer to path (null when it is not one of this server's), as a JSON text. */
    public String respond(String host, String path, Map<String, String> query) throws JSONException {
        if (path.startsWith("/.well-known/lnurlp/")) {
            String user = path.substring("/.well-known/lnurlp/".length());
            return new JSONObject().put("tag", "payRequest").put("allowsNostr", true)
                    .put("callback", "https://" + host + "/lnurlp/" + user + "/callback")
                    .put("minSendable", 1000L).put("maxSendable", 100_000_000_000L)
                    .put("metadata", "[[\"text/plain\",\"Zap " + user + "\"]]")
                    .put("nostrPubkey", SharedUtils.bytesToHex(Crypto.derivePublicKey(key))).toString();
        }
        if (!path.startsWith("/lnurlp/") || !path.endsWith("/callback")) {
            return null;
        }
        long amount = Long.parseLong(query.getOrDefault("amount", "0"));
        String zapRequest = query.get("nostr");
        Entry request = zapRequest == null ? null : EventUtil.parseEvent(zapRequest);
        // NIP-57: a signed kind 9734 whose amount tag, when given, is the amount asked.
        if (request == null || request.kind != 9734 || !request.verify()
                || request.getTag("amount") != null && !request.getTag("amount").equals(Long.toString(amount))) {
            return new JSONObject().put("status", "ERROR").put("reason", "invalid zap request").toString();
        }
        byte[] preimage = Crypto.randomBytes(32);
        byte[] paymentHash = Bolt11.sha256(preimage);
        String invoice = Bolt11.encode(amount + extraMsat, paymentHash, Bolt11.sha256(zapRequest.getBytes(StandardCharsets.UTF_8)),
                key, System.currentTimeMillis() / 1000);
        open.put(SharedUtils.bytesToHex(paymentHash), new String[] {zapRequest, invoice, SharedUtils.bytesToHex(preimage)});
        return new JSONObject().put("pr", invoice).put("routes", new org.json.JSONArray()).toString();
    }

    /** Marks the invoice with paymentHash paid: its preimage, after the receipt is on the relay; null when it is unknown. */
    public String settle(byte[] paymentHash) {
        String[] paid = open.remove(SharedUtils.bytesToHex(paymentHash));
        if (paid == null) {
            return null;
        }
        Entry request = EventUtil.parseEvent(paid[0]);
        List<List<String>> tags = new ArrayList<>();
        for (List<String> tag : request.tags) {
            if (tag.size() > 1 && (tag.get(0).equals("p") || tag.get(0).equals("e") || tag.get(0).equals("a"))) {
                tags.add(tag);
            }
        }
        tags.add(List.of("P", request.pubkey));
        tags.add(List.of("bolt11", paid[1]));
        tags.add(List.of("description", paid[0]));
        tags.add(List.of("preimage", paid[2]));
        relay.submit(EventUtil.signEvent(key, System.currentTimeMillis() / 1000, 9735, tags, ""));
        return paid[2];
    }
}
