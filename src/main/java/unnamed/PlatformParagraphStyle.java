/*
 * Immutable value pairing a font-padding switch with an emoji-support setting. Two styles are
 * equal when both fields match, and toString prints the emoji setting as text through
 * EmojiSupportMatch.describe.
 */
package unnamed;

public final class PlatformParagraphStyle {
    public final boolean includeFontPadding;
    public final int emojiSupportMatch;

    public PlatformParagraphStyle(int emojiSupportMatch, boolean includeFontPadding) {
        this.includeFontPadding = includeFontPadding;
        this.emojiSupportMatch = emojiSupportMatch;
    }

    public PlatformParagraphStyle() {
        this.includeFontPadding = false;
        this.emojiSupportMatch = 0;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlatformParagraphStyle)) {
            return false;
        }
        PlatformParagraphStyle that = (PlatformParagraphStyle) other;
        if (this.includeFontPadding != that.includeFontPadding) {
            return false;
        }
        int a = this.emojiSupportMatch;
        int b = that.emojiSupportMatch;
        return a == b;
    }

    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so equal styles
        // hash alike; the int is then folded in with the usual 31 multiplier.
        int hash = this.includeFontPadding ? 1231 : 1237;
        return hash * 31 + Integer.hashCode(this.emojiSupportMatch);
    }

    public final String toString() {
        return "PlatformParagraphStyle(includeFontPadding=" + this.includeFontPadding + ", emojiSupportMatch=" + EmojiSupportMatch.describe(this.emojiSupportMatch) + ")";
    }
}
