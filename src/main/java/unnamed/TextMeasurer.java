/*
 * Converts a minimum line count into height constraints for one fixed text style, direction,
 * density and font resolver. The first constrainToLines call lays out a one-line sample and a
 * two-line sample. It stores the first line's height and the height each extra line adds, and
 * later calls reuse those two values.
 */
package unnamed;

public final class TextMeasurer {
    public static TextMeasurer cache;
    public final LayoutDirection layoutDirection;
    public final TextStyle style;
    public final DensityValue density;
    public final FontResolver fontResolver;
    public final TextStyle resolvedStyle;
    public float lineHeight;
    public float oneLineHeight;

    public TextMeasurer(LayoutDirection layoutDirection, TextStyle style, DensityValue density, FontResolver fontResolver) {
        this.layoutDirection = layoutDirection;
        this.style = style;
        this.density = density;
        this.fontResolver = fontResolver;
        this.resolvedStyle = TextStyleUtilsKt.withDefaults(style, layoutDirection);
        // NaN means not yet measured. constrainToLines measures again while either value is NaN.
        this.lineHeight = Float.NaN;
        this.oneLineHeight = Float.NaN;
    }

    public final long constrainToLines(long constraints, int minLines) {
        int height;
        float f = this.oneLineHeight;
        float f2 = this.lineHeight;
        if (Float.isNaN(f) || Float.isNaN(f2)) {
            String str = LineSamples.ONE_LINE;
            long defaultConstraints = ConstraintsFactory.createDefault(0, 0, 0, 0, 15);
            TextStyle textStyle = this.resolvedStyle;
            DensityValue densityValue = this.density;
            FontResolver resolver = this.fontResolver;
            ParagraphMetrics paragraphSpanCreateTextSpan = ComposeUtils.createTextSpan(str, textStyle, defaultConstraints, densityValue, resolver, 1, 96);
            float firstLineHeight = paragraphSpanCreateTextSpan.height();
            String str2 = LineSamples.TWO_LINES;
            ParagraphMetrics paragraphSpanCreateTextSpan2 = ComposeUtils.createTextSpan(str2, this.resolvedStyle, ConstraintsFactory.createDefault(0, 0, 0, 0, 15), this.density, resolver, 2, 96);
            // The extra-line height is the two-line height minus the one-line height, so it
            // includes the spacing between lines.
            float extraLineHeight = paragraphSpanCreateTextSpan2.height() - firstLineHeight;
            f = firstLineHeight;
            f2 = extraLineHeight;
            this.oneLineHeight = f;
            this.lineHeight = f2;
        }
        // A minLines of 1 keeps the incoming minimum height. Otherwise the height is first + extra
        // × (minLines − 1), rounded and clamped to [0, maxHeight]. With first 20, extra 18 and
        // minLines 3, the height is 56. A negative minLines can drive the value below zero, which
        // becomes 0.
        if (minLines != 1) {
            height = Math.round(f + (f2 * (minLines - 1)));
            if (height < 0) {
                height = 0;
            }
            int maxHeight = ConstraintsValues.maxHeight(constraints);
            if (height > maxHeight) {
                height = maxHeight;
            }
        } else {
            height = ConstraintsValues.minHeight(constraints);
        }
        // Width bounds and maximum height pass through unchanged, and only the minimum height is
        // replaced.
        return ConstraintsFactory.create(ConstraintsValues.minWidth(constraints), ConstraintsValues.maxWidth(constraints), height, ConstraintsValues.maxHeight(constraints));
    }
}
