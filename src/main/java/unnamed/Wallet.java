package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

/**
 * The app's Nostr Wallet Connect pairing for zaps (WelsalioApplication.wallet): the connection URI is kept
 * in prefs "secrets" and its connection (the wallet's key, its relays, the secret this app signs with) is the
 * repository's state, which ZapPaymentWorker pays through.
 */
public final class Wallet {
    private static final String KEY = "wallet_connect";
    private final SharedPreferences prefs;
    private final WalletRepository repository = new WalletRepository();

    public Wallet(Context context) {
        prefs = context.getSharedPreferences("secrets", Context.MODE_PRIVATE);
        repository.connection.setValue(parse(prefs.getString(KEY, null)));
    }

    /**
     * Pairs the wallet of a nostr+walletconnect:// URI (the settings' and zap sheet's connect); false, and
     * the pairing unchanged, when the URI is not one.
     */
    public boolean isValid(String value) {
        RemoteSignerRequest connection = parse(value);
        if (connection != null) {
            prefs.edit().putString(KEY, value.trim()).apply();
            repository.connection.setValue(connection);
        }
        return connection != null;
    }

    /** Forgets the pairing (the settings' disconnect). */
    public void disconnect() {
        prefs.edit().remove(KEY).apply();
        repository.connection.setValue(null);
    }

    /** The paired wallet's connection (ZapPaymentWorker pays through it). */
    public WalletRepository getRepository() {
        return repository;
    }

    /**
     * NIP-47's URI: nostr+walletconnect://WALLET_PUBKEY?relay=URL(&relay=URL...)&secret=HEX, with a 64-digit key
     * and secret and at least one ws(s) relay; null when the text is not one.
     */
    static RemoteSignerRequest parse(String uri) {
        String text = uri == null ? "" : uri.trim();
        String prefix = "nostr+walletconnect://";
        if (!text.regionMatches(true, 0, prefix, 0, prefix.length()) || text.indexOf('?') < 0) {
            return null;
        }
        String pubkey = text.substring(prefix.length(), text.indexOf('?')).toLowerCase(Locale.ROOT);
        String secret = null;
        Set<CatalogNameKey> relays = new LinkedHashSet<>();
        for (String pair : text.substring(text.indexOf('?') + 1).split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String param;
            try {
                param = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8).trim();
            } catch (IllegalArgumentException e) {
                return null;
            }
            if (name.equals("secret")) {
                secret = param.toLowerCase(Locale.ROOT);
            } else if (name.equals("relay") && (param.startsWith("wss://") || param.startsWith("ws://"))) {
                relays.add(new CatalogNameKey(param));
            }
        }
        if (!pubkey.matches("[0-9a-f]{64}") || secret == null || !secret.matches("[0-9a-f]{64}") || relays.isEmpty()) {
            return null;
        }
        return new RemoteSignerRequest(pubkey, relays, secret);
    }
}
