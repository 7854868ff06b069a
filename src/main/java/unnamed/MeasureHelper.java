package unnamed;

import java.util.Collections;

/**
 * Lays out text outside a layout node (TextMeasurer), with the fonts, density and direction of
 * the composition it was made in. measure's null arguments take those; constraints of 0 take no
 * bounds (Constraints.NONE).
 */
public final class MeasureHelper {
    public final FontResolver fontResolver;
    public final Density density;
    public final LayoutDirection layoutDirection;

    public MeasureHelper(FontResolver fontResolver, Density density, LayoutDirection layoutDirection) {
        this.fontResolver = fontResolver;
        this.density = density;
        this.layoutDirection = layoutDirection;
    }

    /** The layout of text in style, at most maxLines lines; its size packs width (high) and height (low) in px. */
    public static TextLayoutResult measure(MeasureHelper measurer, StyledText text, TextStyle style, int maxLines, long constraints,
            LayoutDirection layoutDirection, Density density, FontResolver fontResolver, int defaults) {
        long c = constraints == 0L ? Constraints.NONE : constraints;
        ParagraphLayout paragraph = new ParagraphLayout(new ParagraphSource(text.text, style, Collections.emptyList(), Collections.emptyList(),
                fontResolver != null ? fontResolver : measurer.fontResolver, density != null ? density : measurer.density),
                maxLines > 0 ? maxLines : Integer.MAX_VALUE, 1, c);
        float lineWidth = 0.0f;
        for (int i = 0; i < paragraph.lineCount; i++) {
            lineWidth = Math.max(lineWidth, paragraph.metrics.layout.getLineWidth(i));
        }
        int width = Math.max(Constraints.minWidth(c), Math.min(Constraints.maxWidth(c), (int) Math.ceil(lineWidth)));
        int height = Math.max(Constraints.minHeight(c), Math.min(Constraints.maxHeight(c), (int) Math.ceil(paragraph.height())));
        return new TextLayoutResult(new Layout2(text, style, maxLines, c), paragraph, (long) width << 32 | height & 0xffffffffL);
    }
}
