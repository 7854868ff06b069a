package standin;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import org.json.JSONObject;
import unnamed.Crypto;
import unnamed.Entry;
import unnamed.EventUtil;
import unnamed.Hex;
import unnamed.RememberHelper;
import unnamed.Secp256k1Holder;
import unnamed.SharedUtils;

/**
 * Stand-in for an external NIP-55 signer app (none can be installed here). As the system would start
 * it, it answers the app's `nostrsigner:` activity intents from the process's Instrumentation (an
 * activity monitor), so the answer reaches the activity's onActivityResult and the result launcher
 * that MainActivity registers. With the secret key that a run gives it: `get_public_key` (result: the
 * hex key, package), `sign_event` (the unsigned event JSON of the URI; result: the signature, id,
 * event), `nip44_encrypt`/`nip44_decrypt` and `nip04_encrypt`/`nip04_decrypt` (the text of the URI,
 * the peer's key in the `pubkey` extra; result: the text). While `refuse` is set it answers every
 * request with RESULT_CANCELED, as a user's rejection.
 * Looking installed (an activity of PACKAGE resolving `nostrsigner:`) is the test host's part.
 */
public final class SignerStandIn extends Instrumentation.ActivityMonitor {
    public static final String PACKAGE = "standin.signer";
    private final byte[] secret;
    public final String pubkey;
    public volatile boolean refuse;
    /** The requests answered or refused, for a run to print. */
    public volatile int requests;

    public SignerStandIn(byte[] secret, boolean refuse) {
        this.secret = secret;
        this.pubkey = SharedUtils.bytesToHex(Secp256k1Holder.derivePublicKey(secret));
        this.refuse = refuse;
    }

    /** Answers the signer intents started in this process from now on. */
    public static SignerStandIn install(byte[] secret, boolean refuse) {
        SignerStandIn signer = new SignerStandIn(secret, refuse);
        ActivityThread.currentActivityThread().getInstrumentation().addMonitor(signer);
        return signer;
    }

    public void uninstall() {
        ActivityThread.currentActivityThread().getInstrumentation().removeMonitor(this);
    }

    @Override
    public Instrumentation.ActivityResult onStartActivity(Context who, Intent intent, Bundle options) {
        Uri data = intent.getData();
        if (data == null || !"nostrsigner".equals(data.getScheme())) {
            return null;
        }
        requests++;
        if (refuse) {
            return new Instrumentation.ActivityResult(Activity.RESULT_CANCELED, null);
        }
        try {
            return new Instrumentation.ActivityResult(Activity.RESULT_OK, answer(intent));
        } catch (Exception e) {
            // A request it can't read is refused, as a signer shows an error and returns nothing.
            return new Instrumentation.ActivityResult(Activity.RESULT_CANCELED, null);
        }
    }

    /** The result intent for one request. */
    public Intent answer(Intent request) throws Exception {
        String type = request.getStringExtra("type");
        String content = request.getData().getSchemeSpecificPart();
        String peer = request.getStringExtra("pubkey");
        Intent result = new Intent().putExtra("package", PACKAGE);
        switch (String.valueOf(type)) {
            case "get_public_key":
                return result.putExtra("result", pubkey);
            case "sign_event": {
                JSONObject unsigned = new JSONObject(content);
                Entry event = EventUtil.signEvent(secret, unsigned.getLong("created_at"), unsigned.getInt("kind"),
                        RememberHelper.parseTags(unsigned.getJSONArray("tags")), unsigned.optString("content", ""));
                return result.putExtra("result", event.sig).putExtra("id", event.id).putExtra("event", event.toJson().toString());
            }
            case "nip44_encrypt":
                return result.putExtra("result", Crypto.encrypt(content, Crypto.conversationKey(secret, Hex.decode(peer))));
            case "nip44_decrypt":
                return result.putExtra("result", Crypto.decrypt(content, Crypto.conversationKey(secret, Hex.decode(peer))));
            case "nip04_encrypt": {
                byte[] iv = Crypto.randomBytes(16);
                byte[] text = nip04(Cipher.ENCRYPT_MODE, peer, iv).doFinal(content.getBytes(StandardCharsets.UTF_8));
                return result.putExtra("result", Base64.getEncoder().encodeToString(text) + "?iv=" + Base64.getEncoder().encodeToString(iv));
            }
            case "nip04_decrypt": {
                String[] parts = content.split("\\?iv=");
                byte[] text = nip04(Cipher.DECRYPT_MODE, peer, Base64.getDecoder().decode(parts[1])).doFinal(Base64.getDecoder().decode(parts[0]));
                return result.putExtra("result", new String(text, StandardCharsets.UTF_8));
            }
            default:
                throw new IllegalArgumentException("unknown request type " + type);
        }
    }

    /** NIP-04: AES-256-CBC keyed by the shared point's x. */
    private Cipher nip04(int mode, String peer, byte[] iv) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(Crypto.nip04SharedSecret(secret, Hex.decode(peer)), "AES"), new IvParameterSpec(iv));
        return cipher;
    }
}
