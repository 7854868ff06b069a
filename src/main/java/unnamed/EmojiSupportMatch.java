/*
 * Gives the printed name of an emoji-support setting from its int code.
 */
package unnamed;

/** Names of the EmojiSupportMatch values (0 Default, 1 None, 2 All). */
public final class EmojiSupportMatch {
    private EmojiSupportMatch() {
    }

    public static String describe(int value) {
        switch (value) {
            case 0: return "EmojiSupportMatch.Default";
            case 1: return "EmojiSupportMatch.None";
            case 2: return "EmojiSupportMatch.All";
            // Unknown codes such as 3 print as Invalid(value=3) and do not throw.
            default: return "Invalid(value=" + value + ')';
        }
    }
}
