package standin;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import org.json.JSONException;
import org.json.JSONObject;
import unnamed.Crypto;
import unnamed.Entry;
import unnamed.EventUtil;
import unnamed.Hex;
import unnamed.SharedUtils;

/**
 * Stand-in for a Nostr Wallet Connect service (NIP-47; an outside wallet that can't be had here) on the
 * stand-in relay: it publishes its info event (kind 13194: pay_invoice, NIP-44 v2 and NIP-04) and answers
 * each kind 23194 request to it from its one connection's key with a kind 23195 response, encrypted as the
 * request was (NIP-44 when it carries the encryption tag, else NIP-04). pay_invoice checks the BOLT11
 * invoice (checksum, signature, amount), takes the amount from its balance and has the LNURL stand-in
 * settle it (which publishes the zap receipt); the result is the preimage, or a NIP-47 error.
 */
public final class NwcWalletService {
    private final NostrRelay relay;
    private final LnurlServer lnurl;
    private final byte[] walletKey, clientKey;
    private final String walletPubkey, clientPubkey;
    /** What is left to spend (msat). */
    public long balanceMsat = 1_000_000_000L;
    /** The responses by request id: a request that reaches the relay again (an ephemeral event is not kept, so not refused) gets the same response, paid once. */
    private final java.util.Map<String, String> answered = new java.util.concurrent.ConcurrentHashMap<>();

    public NwcWalletService(NostrRelay relay, LnurlServer lnurl, byte[] walletKey, byte[] clientKey) {
        this.relay = relay;
        this.lnurl = lnurl;
        this.walletKey = walletKey;
        this.clientKey = clientKey;
        this.walletPubkey = SharedUtils.bytesToHex(Crypto.derivePublicKey(walletKey));
        this.clientPubkey = SharedUtils.bytesToHex(Crypto.derivePublicKey(clientKey));
        relay.listeners.add(this::onEvent);
        relay.submit(EventUtil.signEvent(walletKey, System.currentTimeMillis() / 1000, 13194,
                List.of(List.of("encryption", "nip44_v2 nip04")), "pay_invoice"));
    }

    /** The connection URI that the user pastes into the app (its relay is reached through the host map). */
    public String uri() {
        return "nostr+walletconnect://" + walletPubkey + "?relay=" + URLEncoder.encode("wss://nwc.wallet.example", StandardCharsets.UTF_8)
                + "&secret=" + SharedUtils.bytesToHex(clientKey);
    }

    private void onEvent(Entry event) {
        if (event.kind != 23194 || !walletPubkey.equals(event.getTag("p")) || !clientPubkey.equals(event.pubkey)) {
            return;
        }
        boolean nip44 = event.getTag("encryption") != null && event.getTag("encryption").contains("nip44_v2");
        String response = answered.computeIfAbsent(event.id, id -> {
            try {
                return answer(new JSONObject(decrypt(event.content, nip44)));
            } catch (Exception e) {
                return "{\"result_type\":\"pay_invoice\",\"error\":{\"code\":\"OTHER\",\"message\":" + JSONObject.quote(String.valueOf(e.getMessage())) + "}}";
            }
        });
        List<List<String>> tags = new ArrayList<>(List.of(List.of("p", event.pubkey), List.of("e", event.id)));
        relay.submit(EventUtil.signEvent(walletKey, System.currentTimeMillis() / 1000, 23195, tags, encrypt(response, nip44)));
    }

    /** The response to a request: pay_invoice's preimage or its error. */
    private String answer(JSONObject request) throws JSONException {
        JSONObject response = new JSONObject().put("result_type", request.optString("method"));
        if (!request.optString("method").equals("pay_invoice")) {
            return response.put("error", new JSONObject().put("code", "NOT_IMPLEMENTED").put("message", "only pay_invoice")).toString();
        }
        Object paid = pay(request.getJSONObject("params").optString("invoice"));
        return (paid instanceof String ? response.put("result", new JSONObject().put("preimage", paid)) : response.put("error", paid)).toString();
    }

    /** The preimage of the paid invoice, or the error object that says why it was not paid. */
    private Object pay(String text) throws JSONException {
        Bolt11.Invoice invoice = Bolt11.decode(text);
        if (invoice == null || invoice.amountMsat == null || invoice.paymentHash == null) {
            return new JSONObject().put("code", "OTHER").put("message", "not a valid invoice");
        }
        if (invoice.amountMsat > balanceMsat) {
            return new JSONObject().put("code", "INSUFFICIENT_BALANCE").put("message", "balance too low");
        }
        String preimage = lnurl.settle(invoice.paymentHash);
        if (preimage == null) {
            return new JSONObject().put("code", "PAYMENT_FAILED").put("message", "no route to the invoice's node");
        }
        balanceMsat -= invoice.amountMsat;
        return preimage;
    }

    private String decrypt(String content, boolean nip44) throws Exception {
        byte[] clientPub = Hex.decode(clientPubkey);
        if (nip44) {
            return Crypto.decrypt(content, Crypto.conversationKey(walletKey, clientPub));
        }
        String[] parts = content.split("\\?iv=");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(Crypto.nip04SharedSecret(walletKey, clientPub), "AES"),
                new IvParameterSpec(Base64.getDecoder().decode(parts[1])));
        return new String(cipher.doFinal(Base64.getDecoder().decode(parts[0])), StandardCharsets.UTF_8);
    }

    private String encrypt(String text, boolean nip44) {
        byte[] clientPub = Hex.decode(clientPubkey);
        if (nip44) {
            return Crypto.encrypt(text, Crypto.conversationKey(walletKey, clientPub));
        }
        try {
            byte[] iv = Crypto.randomBytes(16);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Crypto.nip04SharedSecret(walletKey, clientPub), "AES"), new IvParameterSpec(iv));
            return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8))) + "?iv="
                    + Base64.getEncoder().encodeToString(iv);
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
