package unnamed;

import android.text.Layout;
import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.List;

/**
 * A text field's selection while one key command runs on it (TextFieldPreparedSelection): the
 * field's value (h) and text (g), its selection (f, also packedSize; q sets it), the selection it started with,
 * the layout (c, through the proxy i) and the remembered caret x (e) that up and down keep.
 * Offsets go to the layout through the offset mapping and come back the same way. The movements
 * follow the layout's direction: left is backwards in Ltr text and forwards in Rtl.
 */
public final class TextFieldPreparedSelection {
    /** The value the command started from. */
    public final TextFieldValue h;
    public final StyledText g;
    public final km3 e;
    public final LayoutResultProxy i;
    public final TextLayoutResult c;
    public final OffsetMapping offsetMapping;
    public final long originalSelection;
    public long f;
    public long packedSize;

    public TextFieldPreparedSelection(TextFieldValue value, OffsetMapping offsetMapping, LayoutResultProxy layoutResult, km3 state) {
        this.h = value;
        this.g = value.text;
        this.e = state;
        this.i = layoutResult;
        this.c = layoutResult != null ? layoutResult.a : null;
        this.offsetMapping = offsetMapping;
        this.originalSelection = value.selection;
        this.f = this.packedSize = this.selection = value.selection;
        this.text = value.text;
    }

    /** Sets the selection (setSelection). */
    public final void q(int start, int end) {
        f = packedSize = selection = TextRange.pack(start, end);
    }

    private void cursor(int offset) {
        q(offset, offset);
    }

    /** Keeps the selection's start where the command began, so a movement extends it (selectMovement). */
    public final void p() {
        if (g.text.length() > 0) {
            q(TextRange.start(originalSelection), TextRange.end(f));
        }
    }

    /** Whether the text at the selection's end runs left to right (true without a layout). */
    public final boolean f() {
        return c == null || c.directionAt(transformedEnd()) != TextDirection.Rtl;
    }

    /** With a selection, the commands that delete it; else the command or, if null, nothing (deleteIfSelectedOr). */
    public final List a(Function1 or) {
        List commands = new ArrayList();
        if (TextRange.c(f)) {
            Object command = or.invoke(this);
            if (command == null) {
                return null;
            }
            commands.add(command);
        } else {
            commands.add(new TextInput("", 0));
            commands.add(new d63(TextRange.f(f), TextRange.f(f)));
        }
        return commands;
    }

    /** Moves the caret one character left (i) or right (m), by grapheme. */
    public final void i() {
        e.a = null;
        if (f()) {
            previousCharacter();
        } else {
            nextCharacter();
        }
    }

    public final void m() {
        e.a = null;
        if (f()) {
            nextCharacter();
        } else {
            previousCharacter();
        }
    }

    private void previousCharacter() {
        if (g.text.length() > 0) {
            BreakIterator it = BreakIterator.getCharacterInstance();
            it.setText(g.text);
            int previous = it.preceding(Math.min(TextRange.end(f), g.text.length()));
            if (previous != BreakIterator.DONE) {
                cursor(previous);
            }
        }
    }

    private void nextCharacter() {
        if (g.text.length() > 0) {
            BreakIterator it = BreakIterator.getCharacterInstance();
            it.setText(g.text);
            int next = it.following(Math.min(TextRange.end(f), g.text.length() - 1));
            if (next != BreakIterator.DONE) {
                cursor(next);
            }
        }
    }

    /** Offset of the end of the next word (d) or the start of the previous one (e); null without a layout. */
    public final Integer d() {
        if (c == null) {
            return null;
        }
        String text = layoutText();
        int offset = transformedEnd();
        BreakIterator it = BreakIterator.getWordInstance();
        it.setText(text);
        int previous = it.first();
        for (int boundary = it.next(); boundary != BreakIterator.DONE; previous = boundary, boundary = it.next()) {
            if (boundary > offset && hasWordChar(text, previous, boundary)) {
                return offsetMapping.n(boundary);
            }
        }
        return g.text.length();
    }

    public final Integer e() {
        if (c == null) {
            return null;
        }
        String text = layoutText();
        int offset = transformedEnd();
        BreakIterator it = BreakIterator.getWordInstance();
        it.setText(text);
        int next = it.last();
        for (int boundary = it.previous(); boundary != BreakIterator.DONE; next = boundary, boundary = it.previous()) {
            if (boundary < offset && hasWordChar(text, boundary, next)) {
                return offsetMapping.n(boundary);
            }
        }
        return 0;
    }

    private static boolean hasWordChar(String text, int start, int end) {
        for (int k = start; k < end; k++) {
            if (Character.isLetterOrDigit(text.charAt(k))) {
                return true;
            }
        }
        return false;
    }

    /** Moves the caret to the end of this paragraph or the next (j), or to the start of this or the previous one (l). */
    public final void j() {
        e.a = null;
        String text = g.text;
        if (text.length() > 0) {
            int max = TextRange.e(f);
            int end = paragraphEnd(text, max);
            if (end == max && end != text.length()) {
                end = paragraphEnd(text, end + 1);
            }
            cursor(end);
        }
    }

    public final void l() {
        e.a = null;
        String text = g.text;
        if (text.length() > 0) {
            int min = TextRange.f(f);
            int start = paragraphStart(text, min);
            if (start == min && start != 0) {
                start = paragraphStart(text, start - 1);
            }
            cursor(start);
        }
    }

    private static int paragraphEnd(String text, int from) {
        int newline = text.indexOf('\n', from);
        return newline < 0 ? text.length() : newline;
    }

    private static int paragraphStart(String text, int from) {
        return from <= 0 ? 0 : text.lastIndexOf('\n', from - 1) + 1;
    }

    /** Moves the caret to the start (o) or the end (n) of its line; nothing happens without a layout. */
    public final void o() {
        e.a = null;
        Integer start = bottomOffset();
        if (g.text.length() > 0 && start != null) {
            cursor(start);
        }
    }

    public final void n() {
        e.a = null;
        Integer end = topOffset();
        if (g.text.length() > 0 && end != null) {
            cursor(end);
        }
    }

    /** Offset of the start (bottomOffset) or the end (topOffset) of the caret's line; null without a layout. */
    public final Integer bottomOffset() {
        if (c == null) {
            return null;
        }
        Layout layout = layout();
        return offsetMapping.n(layout.getLineStart(layout.getLineForOffset(offsetMapping.r(TextRange.f(f)))));
    }

    public final Integer topOffset() {
        if (c == null) {
            return null;
        }
        Layout layout = layout();
        int line = layout.getLineForOffset(offsetMapping.r(TextRange.e(f)));
        int end = layout.getLineEnd(line);
        // A line broken at a newline or a space ends before it.
        if (end > layout.getLineStart(line) && end <= layoutText().length() && Character.isWhitespace(layoutText().charAt(end - 1)) && line < layout.getLineCount() - 1) {
            end--;
        }
        return offsetMapping.n(end);
    }

    /** Offsets of the next and the previous word, as the delete-word commands read them. */
    public final Integer leadingOffset() {
        return d();
    }

    public final Integer trailingOffset() {
        return e();
    }

    /**
     * The offset lines lines up (negative) or down from the caret, at the remembered x; before the
     * first line it is 0, after the last the text's length.
     */
    public final int g(TextLayoutResult layoutResult, int lines) {
        Layout layout = layoutResult.multiParagraph.metrics.layout;
        int current = transformedEnd();
        if (e.a == null) {
            e.a = layoutResult.getCursorRect(current).left;
        }
        int target = layout.getLineForOffset(current) + lines;
        if (target < 0) {
            return 0;
        }
        if (target >= layout.getLineCount()) {
            return g.text.length();
        }
        float x = e.a;
        boolean ltr = f();
        if ((ltr && x >= layout.getLineRight(target)) || (!ltr && x <= layout.getLineLeft(target))) {
            int end = layout.getLineEnd(target);
            if (end > layout.getLineStart(target) && layoutResult.layoutInput.text.text.charAt(end - 1) == '\n') {
                end--;
            }
            return offsetMapping.n(end);
        }
        return offsetMapping.n(layout.getOffsetForHorizontal(target, x));
    }

    /** The offset a page (the visible field's height) up (negative) or down from the caret. */
    public final int h(LayoutResultProxy proxy, int pages) {
        TextLayoutResult layoutResult = proxy.a;
        Layout layout = layoutResult.multiParagraph.metrics.layout;
        float height = 0.0f;
        if (proxy.b != null && proxy.c != null) {
            FloatRect visible = proxy.b.I(proxy.c, true);
            height = visible.bottom - visible.top;
        }
        FloatRect caret = layoutResult.getCursorRect(offsetMapping.r(TextRange.end(f)));
        float y = caret.top + height * pages;
        int line = layout.getLineForVertical(Math.max(0, (int) y));
        return offsetMapping.n(layout.getOffsetForHorizontal(line, caret.left));
    }

    private Layout layout() {
        return c.multiParagraph.metrics.layout;
    }

    private String layoutText() {
        return c.layoutInput.text.text;
    }

    private int transformedEnd() {
        return offsetMapping.r(TextRange.end(f));
    }

    /** g and f under the names the key input code reads (KeyEditState). */
    public final StyledText text;
    public long selection;
}
