/*
 * An immutable paragraph text style covering alignment, direction, line height, indent, platform
 * style, line-height style, line break, hyphens and text motion. The main constructor stores every
 * value under both a full and a short field name, and it rejects a specified negative line height.
 * A shorter constructor resets chosen fields to defaults through a bit mask. merge delegates to
 * ParagraphStyles.fastMerge, and equals, hashCode and toString use the nine full-name fields.
 */
package unnamed;

public final class ParagraphStyle implements StyleAnnotation {
    public final int textAlign;
    public final int textDirection;
    public final long lineHeight;
    public final TextIndent textIndent;
    public final PlatformParagraphStyle platformStyle;
    public final LineHeightStyle lineHeightStyle;
    public final int lineBreak;
    public final int hyphens;
    public final TextMotion textMotion;
    // Short names of the same fields, read by generated code.
    public final int a, b, g, h;
    public final long c;
    public final TextIndent d;
    public final PlatformParagraphStyle e;
    public final LineHeightStyle f;
    public final TextMotion i;

    public ParagraphStyle(int textAlign, int textDirection, long lineHeight, TextIndent textIndent, PlatformParagraphStyle platformParagraphStyle, LineHeightStyle lineHeightStyle, int lineBreak, int hyphens, TextMotion textMotion) {
        this.textAlign = textAlign;
        this.textDirection = textDirection;
        this.lineHeight = lineHeight;
        this.textIndent = textIndent;
        this.platformStyle = platformParagraphStyle;
        this.lineHeightStyle = lineHeightStyle;
        this.lineBreak = lineBreak;
        this.hyphens = hyphens;
        this.textMotion = textMotion;
        this.a = textAlign;
        this.b = textDirection;
        this.c = lineHeight;
        this.d = textIndent;
        this.e = platformParagraphStyle;
        this.f = lineHeightStyle;
        this.g = lineBreak;
        this.h = hyphens;
        this.i = textMotion;
        // UNSPECIFIED skips the check. Any other value must satisfy value >= 0, so 0 passes, while
        // -1 and NaN both fail, because NaN >= 0 is false.
        if (!TextUnits.equal(lineHeight, TextUnits.UNSPECIFIED) && !(TextUnits.getValue(lineHeight) >= 0.0f)) {
            Checks.illegalArgument("lineHeight can't be negative (" + TextUnits.getValue(lineHeight) + ')');
        }
    }

    // Bit 0 of the mask selects the default text alignment, bit 3 the default text indent.
    public ParagraphStyle(int textAlign, TextIndent textIndent, int defaultsMask) {
        // Example: mask 9 sets both bits, which gives textAlign 0 and a null indent whatever
        // arguments are passed; mask 0 keeps both arguments. All other fields take 0, null or
        // UNSPECIFIED.
        this((defaultsMask & 1) != 0 ? 0 : textAlign, 0, TextUnits.UNSPECIFIED, (defaultsMask & 8) != 0 ? null : textIndent, null, null, 0, 0, null);
    }

    public final ParagraphStyle merge(ParagraphStyle paragraphStyle) {
        // A null argument returns this same object. Otherwise fastMerge receives this style
        // together with every field of the other style.
        if (paragraphStyle == null) {
            return this;
        }
        return ParagraphStyles.fastMerge(this, paragraphStyle.textAlign, paragraphStyle.textDirection, paragraphStyle.lineHeight, paragraphStyle.textIndent, paragraphStyle.platformStyle, paragraphStyle.lineHeightStyle, paragraphStyle.lineBreak, paragraphStyle.hyphens, paragraphStyle.textMotion);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ParagraphStyle) {
            ParagraphStyle paragraphStyle = (ParagraphStyle) obj;
            // lineHeight is compared with TextUnits.equal rather than ==, and the object fields
            // are compared null-safely.
            return this.textAlign == paragraphStyle.textAlign && this.textDirection == paragraphStyle.textDirection && TextUnits.equal(this.lineHeight, paragraphStyle.lineHeight) && SignatureUtils.equalsNullSafe(this.textIndent, paragraphStyle.textIndent) && SignatureUtils.equalsNullSafe(this.platformStyle, paragraphStyle.platformStyle) && SignatureUtils.equalsNullSafe(this.lineHeightStyle, paragraphStyle.lineHeightStyle) && this.lineBreak == paragraphStyle.lineBreak && this.hyphens == paragraphStyle.hyphens && SignatureUtils.equalsNullSafe(this.textMotion, paragraphStyle.textMotion);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order align, direction, lineHeight, indent, platform style,
        // line-height style, lineBreak, hyphens and motion, multiplying by 31 between steps. Null
        // objects count as 0, so two equal styles always hash alike.
        int hashIntMix = Helpers.hashIntMix(this.textDirection, Integer.hashCode(this.textAlign) * 31, 31);
        TextUnitType[] types = TextUnits.TYPES;
        int lineHeightHash = StringBuilders.hashLongMix(this.lineHeight, hashIntMix, 31);
        TextIndent indent = this.textIndent;
        int hashCode = (lineHeightHash + (indent == null ? 0 : indent.hashCode())) * 31;
        PlatformParagraphStyle platformParagraphStyle = this.platformStyle;
        int hashCode2 = (hashCode + (platformParagraphStyle == null ? 0 : platformParagraphStyle.hashCode())) * 31;
        LineHeightStyle heightStyle = this.lineHeightStyle;
        int hashIntMix2 = Helpers.hashIntMix(this.hyphens, Helpers.hashIntMix(this.lineBreak, (hashCode2 + (heightStyle == null ? 0 : heightStyle.hashCode())) * 31, 31), 31);
        TextMotion motion = this.textMotion;
        return hashIntMix2 + (motion != null ? motion.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ParagraphStyle(textAlign=" + TextAlign.describe(this.textAlign) + ", textDirection=" + TextDirection.describe(this.textDirection) + ", lineHeight=" + TextUnits.toDisplayString(this.lineHeight) + ", textIndent=" + this.textIndent + ", platformStyle=" + this.platformStyle + ", lineHeightStyle=" + this.lineHeightStyle + ", lineBreak=" + LineBreak.describe(this.lineBreak) + ", hyphens=" + Hyphens.describe(this.hyphens) + ", textMotion=" + this.textMotion + ')';
    }
}
