package unnamed;

/** Merging of paragraph styles field by field. */
public final class ParagraphStyles {
    private ParagraphStyles() {
    }

    /**
     * The base style with every set value of the other laid over it: a non-zero int, a specified
     * line height, a non-null object. The base comes back when nothing changes.
     */
    public static ParagraphStyle fastMerge(ParagraphStyle base, int textAlign, int textDirection, long lineHeight, TextIndent textIndent, PlatformParagraphStyle platformStyle, LineHeightStyle lineHeightStyle, int lineBreak, int hyphens, TextMotion textMotion) {
        int align = textAlign != 0 ? textAlign : base.textAlign;
        int direction = textDirection != 0 ? textDirection : base.textDirection;
        long height = TextUnits.isSpecified(lineHeight) ? lineHeight : base.lineHeight;
        TextIndent indent = textIndent != null ? textIndent : base.textIndent;
        PlatformParagraphStyle platform = platformStyle != null ? platformStyle : base.platformStyle;
        LineHeightStyle heightStyle = lineHeightStyle != null ? lineHeightStyle : base.lineHeightStyle;
        int breaks = lineBreak != 0 ? lineBreak : base.lineBreak;
        int hyphenation = hyphens != 0 ? hyphens : base.hyphens;
        TextMotion motion = textMotion != null ? textMotion : base.textMotion;
        ParagraphStyle merged = new ParagraphStyle(align, direction, height, indent, platform, heightStyle, breaks, hyphenation, motion);
        return merged.equals(base) ? base : merged;
    }
}
