package unnamed;

import android.graphics.Typeface;
import android.text.TextPaint;
import java.util.List;

/**
 * What a paragraph is laid out from: its text and style, annotations and placeholders, and the
 * paint that the style gives at a density (font size, weight, family through the resolver, colour
 * and letter spacing; an unspecified size is 14 sp).
 */
public class ParagraphSource {
    public final String text;
    public final TextStyle style;
    public final List spanStyles;
    public final List placeholders;
    public final FontResolver fontResolver;
    public final Density density;
    public final TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);

    public ParagraphSource(String text, TextStyle style, List spanStyles, List placeholders, FontResolver fontResolver, Density density) {
        this.text = text;
        this.style = style;
        this.spanStyles = spanStyles;
        this.placeholders = placeholders;
        this.fontResolver = fontResolver;
        this.density = density;
        SpanStyle span = style.spanStyle;
        float size = TextUnits.isSpecified(span.fontSize) ? density.j0(span.fontSize) : 14.0f * density.b() * density.m();
        paint.setTextSize(size);
        if (span.a != null && span.a.a() != ColorValue.unspecified) {
            paint.setColor(ColorValue.toArgb(span.a.a()));
        }
        if (TextUnits.isSpecified(span.h) && size > 0.0f) {
            paint.setLetterSpacing(density.j0(span.h) / size);
        }
        FontWeight weight = span.c != null ? span.c : FontWeight.DEFAULT;
        int fontStyle = span.d != null ? span.d.value : 0;
        font = fontResolver != null ? fontResolver.resolve(span.f, weight, fontStyle, span.e != null ? span.e.value : 65535) : null;
        Object typeface = typefaceValue = font != null ? font.getValue() : null;
        paint.setTypeface(typeface instanceof Typeface ? (Typeface) typeface : Typeface.create(Typeface.DEFAULT, weight.value, fontStyle == 1));
    }

    /** The font match the paint's typeface came from, and the value it had then. */
    private final FontMatch font;
    private final Object typefaceValue;

    /** Whether the font match has since resolved to another typeface (an async font loaded). */
    public boolean hasStaleResolvedFonts() {
        return font != null && font.getValue() != typefaceValue;
    }
}
