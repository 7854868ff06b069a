/*
 * Text folds its arguments into one TextElement and appends it to the caller's modifier on a Box.
 * The element's node builds a fresh StaticLayout on every measure and sizes itself within the
 * constraints. It reports the first baseline and draws the last measured layout. An element equal
 * to the previous one leaves the node alone. A different one replaces its element and drops the
 * cached layout until the next measure.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

/**
 * The Text composable: a layout node whose TextElement measures the text with a StaticLayout and
 * draws it. Values of 0 (color, fontSize, letterSpacing, lineHeight, maxLines) and null take the
 * style's value or the default (the color then LocalContentColor's); overflow 2 ellipsizes the last line.
 */
public final class TextKt {
    private TextKt() {
    }

    public static void Text(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight,
            long letterSpacing, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Function1 onTextLayout, TextStyle style, Composer composer, int changed, int changed1,
            int defaults) {
        TextStyle s = style != null ? style : TextStyle.d;
        SpanStyle span = s.a;
        // An explicit colour wins unless it is 0 or unspecified. Otherwise the style's span colour
        // is used.
        long resolvedColor = color != 0L && color != ColorValue.unspecified ? color : span.a.a();
        // If neither gives a colour, the ambient content colour is used. For example, color 0 with
        // an unspecified span colour draws in LocalContentColor.
        if (resolvedColor == 0L || resolvedColor == ColorValue.unspecified) {
            resolvedColor = ((ColorValue) composer.consume(ComposeLocals.contentColorKey)).value;
        }
        // Each zero or null argument falls back to the style. A null text becomes empty, and a
        // maxLines of 0 or less becomes Integer.MAX_VALUE, which means no line limit.
        TextElement element = new TextElement(text == null ? "" : text, ColorValue.toArgb(resolvedColor),
                fontSize != 0L ? fontSize : span.b, fontWeight != null ? fontWeight : span.c,
                letterSpacing != 0L ? letterSpacing : span.h, lineHeight != 0L ? lineHeight : s.b.lineHeight,
                textAlign != null ? textAlign.value : s.b.textAlign, overflow == 2, maxLines > 0 ? maxLines : Integer.MAX_VALUE);
        // The element comes last in the chain, so it lays out inside the caller's modifiers.
        BoxLayout.Box((modifier != null ? modifier : ModifierCompanion.INSTANCE).then(element), composer, 0);
    }

    /** Measures and draws one text; elements of equal values keep the node as it is. */
    static final class TextElement extends ModifierNodeElement {
        final String text;
        final int argb;
        final long fontSize, letterSpacing, lineHeight;
        final FontWeight fontWeight;
        final int align;
        final boolean ellipsize;
        final int maxLines;

        TextElement(String text, int argb, long fontSize, FontWeight fontWeight, long letterSpacing, long lineHeight,
                int align, boolean ellipsize, int maxLines) {
            this.text = text;
            this.argb = argb;
            this.fontSize = fontSize;
            this.fontWeight = fontWeight;
            this.letterSpacing = letterSpacing;
            this.lineHeight = lineHeight;
            this.align = align;
            this.ellipsize = ellipsize;
            this.maxLines = maxLines;
        }

        @Override
        public ModifierNode f() {
            Node node = new Node();
            h(node);
            return node;
        }

        @Override
        public void h(ModifierNode node) {
            ((Node) node).element = this;
            ((Node) node).layout = null;
        }

        private Object[] values() {
            // Lists every field, so equals and hashCode compare elements value by value through
            // the boxed values.
            return new Object[] {text, argb, fontSize, fontWeight, letterSpacing, lineHeight, align, ellipsize, maxLines};
        }

        @Override
        public boolean equals(Object obj) {
            return obj instanceof TextElement && java.util.Arrays.equals(values(), ((TextElement) obj).values());
        }

        @Override
        public int hashCode() {
            return java.util.Arrays.hashCode(values());
        }

        /** The laid out text of the last measure, drawn at the node's origin. */
        static final class Node extends ModifierNode implements LayoutModifierNode, DrawModifierNode {
            TextElement element;
            StaticLayout layout;

            StaticLayout layout(Density density, int maxWidth) {
                TextElement e = element;
                TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                paint.setColor(e.argb);
                // Sp sizes convert through the density. Any other unit falls back to 14 scaled by
                // density.b() and density.m().
                float sizePx = TextUnits.type(e.fontSize) == TextUnitType.SP ? density.j0(e.fontSize) : 14.0f * density.b() * density.m();
                paint.setTextSize(sizePx);
                if (e.fontWeight != null) {
                    paint.setTypeface(Typeface.create(Typeface.DEFAULT, e.fontWeight.value, false));
                }
                float spacing = px(density, e.letterSpacing, sizePx);
                if (!Float.isNaN(spacing)) {
                    // The paint takes letter spacing in ems, so the pixels are divided by the font
                    // size. For example, 2.8 px at 28 px is 0.1.
                    paint.setLetterSpacing(spacing / sizePx);
                }
                // Align code 3 centres, 2 or 6 align to the opposite side, and any other code
                // aligns normally.
                Layout.Alignment alignment = e.align == 3 ? Layout.Alignment.ALIGN_CENTER
                        : e.align == 2 || e.align == 6 ? Layout.Alignment.ALIGN_OPPOSITE : Layout.Alignment.ALIGN_NORMAL;
                // With unbounded width, the layout gets the text's single-line width, rounded up.
                // Math.max below keeps the width from going negative.
                int width = maxWidth == Constraints.INFINITY ? (int) Math.ceil(Layout.getDesiredWidth(e.text, paint)) : maxWidth;
                StaticLayout.Builder builder = StaticLayout.Builder.obtain(e.text, 0, e.text.length(), paint, Math.max(0, width))
                        .setAlignment(alignment).setMaxLines(e.maxLines);
                if (e.ellipsize) {
                    builder.setEllipsize(TextUtils.TruncateAt.END);
                }
                float lineHeight = px(density, e.lineHeight, sizePx);
                if (!Float.isNaN(lineHeight)) {
                    // Adds the gap between the wanted line height and the font's own spacing. For
                    // example, 24 px wanted over 19 px adds 5 px per line.
                    builder.setLineSpacing(lineHeight - paint.getFontMetrics(null), 1.0f);
                }
                return builder.build();
            }

            /** Px of a text unit: sp through the density, em relative to the font size; NaN if unspecified. */
            private static float px(Density density, long unit, float fontSizePx) {
                long type = TextUnits.type(unit);
                return type == TextUnitType.SP ? density.j0(unit)
                        : type == TextUnitType.EM ? TextUnits.getValue(unit) * fontSizePx : Float.NaN;
            }

            @Override
            public PagedSource measure(MeasureScope scope, Measurable measurable, long c) {
                // The layout is rebuilt on every measure and kept for draw.
                StaticLayout text = layout(scope, Constraints.maxWidth(c));
                layout = text;
                // Finds the widest line, because the layout's own width is the full available
                // width.
                float lineWidth = 0.0f;
                for (int i = 0; i < text.getLineCount(); i++) {
                    lineWidth = Math.max(lineWidth, text.getLineWidth(i));
                }
                // Align codes 0, 1 and 5 shrink to the widest line, and the others take the layout
                // width. Either is clamped to the constraints. For example, with 0 to 300 and a
                // widest line of 120.4, align 0 gives 121 and align 3 gives 300.
                int width = Math.max(Constraints.minWidth(c), Math.min(Constraints.maxWidth(c),
                        element.align == 0 || element.align == 1 || element.align == 5 ? (int) Math.ceil(lineWidth) : text.getWidth()));
                // The height is the layout's height, clamped between the minimum and maximum
                // height constraints.
                int height = Math.max(Constraints.minHeight(c), Math.min(Constraints.maxHeight(c), text.getHeight()));
                // The wrapped content is measured at exactly the text's size.
                nk2 placeable = measurable.measure(Constraints.of(width, width, height, height));
                // The first baseline is the text's FirstBaseline line, which a row may align children on.
                java.util.Map lines = text.getLineCount() == 0 ? java.util.Collections.emptyMap()
                        : java.util.Collections.singletonMap(u6.a, text.getLineBaseline(0));
                return scope.layout(width, height, lines, placer -> {
                    ((Placer) placer).placeRelative(placeable, 0, 0, 0.0f);
                    return Unit.INSTANCE;
                });
            }

            @Override
            public void draw(ContentDrawingScope scope) {
                DrawCommands canvas = scope.getDrawState().getCanvas();
                // Text is drawn only after a measure has built a layout, and only on a
                // CanvasWrapper. The content is drawn after, on top.
                if (layout != null && canvas instanceof CanvasWrapper) {
                    layout.draw(((CanvasWrapper) canvas).canvas);
                }
                scope.drawContent();
            }
        }
    }
}
