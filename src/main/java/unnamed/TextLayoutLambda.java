/*
 * Captures text and styling arguments so a text call can be replayed against a Composer. invoke
 * checks the change argument's type, then passes every captured field to SignatureUtils.LogBlock.
 * All three branches on options make the same call, so options does not change the result.
 */
package unnamed;

import java.util.Map;

public final class TextLayoutLambda implements Function2 {
    /**
     * Selects a branch in invoke; 0, 1 and any other value all run identical code.
     */
    public final int options;
    public final String text;
    public final long fontSize;
    public final FontWeight fontWeight;
    public final int fontStyle;
    public final int fontSynthesis;
    public final Function1 fontFamily;
    public final Map spanStyles;
    public final boolean softWrap;
    public final float lineHeight;
    public final long letterSpacing;
    public final Modifier textDirection;
    /**
     * ORed with 1 before interleaveBits, so for changedBits = 6 the value passed is
     * interleaveBits(7). changedBits2 is passed through unchanged.
     */
    public final int changedBits;
    public final int changedBits2;

    public TextLayoutLambda(String str, long fontSize, FontWeight fontWeight, int fontStyle,
            int fontSynthesis, Function1 fontFamily, Map spanStyles, boolean softWrap, float lineHeight,
            long letterSpacing, Modifier textDirection, int changedBits, int changedBits2, int options) {
        this.options = options;
        this.text = str;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.fontFamily = fontFamily;
        this.spanStyles = spanStyles;
        this.softWrap = softWrap;
        this.lineHeight = lineHeight;
        this.letterSpacing = letterSpacing;
        this.textDirection = textDirection;
        this.changedBits = changedBits;
        this.changedBits2 = changedBits2;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        int opt = this.options;
        Unit res = Unit.INSTANCE;
        // Bit 1 is always set in the value given to interleaveBits, whatever changedBits holds.
        int mask = 1;
        int changedMask = this.changedBits;
        switch (opt) {
            case 0: {
                Composer composerObj = (Composer) composer;
                ((Integer) changed).getClass();
                // The preceding cast throws ClassCastException if changed is not an Integer, and
                // getClass() throws NullPointerException if it is null; otherwise its value is not
                // used.
                int composedChanged = ComposeUtils2.interleaveBits(mask | changedMask);
                SignatureUtils.LogBlock(this.text, this.fontSize, this.fontWeight, this.fontStyle, this.fontSynthesis,
                        this.fontFamily, this.spanStyles, this.softWrap, this.lineHeight, this.letterSpacing,
                        this.textDirection, composerObj, composedChanged, this.changedBits2);
                return res;
            }
            case 1: {
                Composer composerObj = (Composer) composer;
                ((Integer) changed).getClass();
                int composedChanged = ComposeUtils2.interleaveBits(mask | changedMask);
                SignatureUtils.LogBlock(this.text, this.fontSize, this.fontWeight, this.fontStyle, this.fontSynthesis,
                        this.fontFamily, this.spanStyles, this.softWrap, this.lineHeight, this.letterSpacing,
                        this.textDirection, composerObj, composedChanged, this.changedBits2);
                return res;
            }
            default: {
                Composer composerObj = (Composer) composer;
                ((Integer) changed).getClass();
                int composedChanged = ComposeUtils2.interleaveBits(mask | changedMask);
                SignatureUtils.LogBlock(this.text, this.fontSize, this.fontWeight, this.fontStyle, this.fontSynthesis,
                        this.fontFamily, this.spanStyles, this.softWrap, this.lineHeight, this.letterSpacing,
                        this.textDirection, composerObj, composedChanged, this.changedBits2);
                return res;
            }
        }
    }
}
