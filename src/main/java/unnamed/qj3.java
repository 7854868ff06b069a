package unnamed;

import java.util.List;

/**
 * The node of a styled text (StateMachineNode's element): it keeps the text, style and
 * callbacks (w is the style) and measures and draws them through the Text composable's node.
 * R0, Q0 and P0 take new values and say whether text, layout or callbacks changed; M0 drops the
 * laid out text when the text or its layout changed.
 */
public final class qj3 extends ModifierNode implements LayoutModifierNode, DrawModifierNode {
    public StyledText v;
    public TextStyle w;
    public FontResolver x;
    public Function1 onTextLayout;
    public int overflow;
    public boolean softWrap;
    public int maxLines;
    public int minLines;
    public List placeholders;
    public Function1 onPlaceholder;
    public Object selectionController;
    public Function1 onSemantics;
    private final TextKt.TextElement.Node text = new TextKt.TextElement.Node();

    public qj3(StyledText text, TextStyle style, FontResolver fontFamilyResolver, Function1 onTextLayout, int overflow, boolean softWrap,
            int maxLines, int minLines, List placeholders, Function1 onPlaceholder, Object selectionController, Function1 onSemantics) {
        this.v = text;
        this.w = style;
        this.x = fontFamilyResolver;
        this.onTextLayout = onTextLayout;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.placeholders = placeholders;
        this.onPlaceholder = onPlaceholder;
        this.selectionController = selectionController;
        this.onSemantics = onSemantics;
    }

    /** Takes the text; true when it differs. */
    public boolean R0(StyledText text) {
        boolean changed = !SignatureUtils.equalsNullSafe(v, text);
        v = text;
        return changed;
    }

    /** Takes the layout values; true when one that changes the layout differs. */
    public boolean Q0(TextStyle style, List placeholders, int minLines, int maxLines, boolean softWrap, FontResolver resolver, int overflow) {
        boolean changed = !(w == style || SignatureUtils.equalsNullSafe(w.b, style.b) && sameLayout(w.a, style.a))
                || !SignatureUtils.equalsNullSafe(this.placeholders, placeholders) || this.minLines != minLines
                || this.maxLines != maxLines || this.softWrap != softWrap || !SignatureUtils.equalsNullSafe(x, resolver)
                || this.overflow != overflow;
        w = style;
        this.placeholders = placeholders;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        x = resolver;
        this.overflow = overflow;
        return changed;
    }

    private static boolean sameLayout(SpanStyle a, SpanStyle b) {
        return a.b == b.b && a.h == b.h && SignatureUtils.equalsNullSafe(a.c, b.c) && SignatureUtils.equalsNullSafe(a.d, b.d)
                && SignatureUtils.equalsNullSafe(a.e, b.e) && SignatureUtils.equalsNullSafe(a.f, b.f)
                && SignatureUtils.equalsNullSafe(a.g, b.g) && SignatureUtils.equalsNullSafe(a.i, b.i)
                && SignatureUtils.equalsNullSafe(a.j, b.j) && SignatureUtils.equalsNullSafe(a.k, b.k);
    }

    /** Takes the callbacks; true when one is another instance. */
    public boolean P0(Function1 onTextLayout, Function1 onPlaceholder, Object selectionController, Function1 onSemantics) {
        boolean changed = this.onTextLayout != onTextLayout || this.onPlaceholder != onPlaceholder
                || this.selectionController != selectionController || this.onSemantics != onSemantics;
        this.onTextLayout = onTextLayout;
        this.onPlaceholder = onPlaceholder;
        this.selectionController = selectionController;
        this.onSemantics = onSemantics;
        return changed;
    }

    /** After an update: a changed style, text or layout is laid out again on the next measure. */
    public void M0(boolean drawChanged, boolean textChanged, boolean layoutChanged, boolean callbacksChanged) {
        if (drawChanged || textChanged || layoutChanged) {
            text.element = null;
            text.layout = null;
        }
    }

    private TextKt.TextElement element() {
        SpanStyle span = w.a;
        long color = span.a.a();
        return new TextKt.TextElement(v.text, color == ColorValue.unspecified ? 0xFF000000 : ColorValue.toArgb(color), span.b, span.c,
                span.h, w.b.lineHeight, w.b.textAlign, overflow == 2, maxLines > 0 ? maxLines : Integer.MAX_VALUE);
    }

    @Override
    public PagedSource measure(MeasureScope scope, Measurable measurable, long constraints) {
        if (text.element == null) {
            text.element = element();
        }
        return text.measure(scope, measurable, constraints);
    }

    @Override
    public void draw(ContentDrawingScope scope) {
        text.draw(scope);
    }
}
