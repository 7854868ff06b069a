package unnamed;

import java.util.Locale;

/** A pasted secret key (ActionHandler kind 28): an nsec or 64 hex digits, as the key's hex; null when it is neither. */
public final class KeyParser {
    private KeyParser() {
    }

    public static String parse(String text) {
        String key = text.trim().toLowerCase(Locale.ROOT);
        if (key.startsWith("nsec1")) {
            return NavigationKt.bech32DecodeHex("nsec", key);
        }
        return key.matches("[0-9a-f]{64}") ? key : null;
    }
}
