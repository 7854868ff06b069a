package unnamed;

import java.text.BreakIterator;

/**
 * Text field key commands run through TextFieldPreparedSelection.a (delete the selection, else this): kind 28 deletes the
 * character before the caret, kind 29 the one after it; null when there is none. Kinds 21 and 22
 * (a stack page's item key and content type, StateLambda kind 24) wait for the page's record class.
 */
public final class ListSelector implements Function1 {
    public final int kind;

    public ListSelector(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        if (kind != 28 && kind != 29) {
            throw new IllegalStateException("ListSelector kind " + kind + " is reached by no file: nothing builds StateLambda kind 24");
        }
        TextFieldPreparedSelection selection = (TextFieldPreparedSelection) receiver;
        String text = selection.g.text;
        int end = Math.min(TextRange.end(selection.f), text.length());
        BreakIterator it = BreakIterator.getCharacterInstance();
        it.setText(text);
        if (kind == 28) {
            int previous = end > 0 ? it.preceding(end) : BreakIterator.DONE;
            return previous == BreakIterator.DONE ? null : new OffsetPair(end - previous, 0);
        }
        int next = end < text.length() ? it.following(end) : BreakIterator.DONE;
        return next == BreakIterator.DONE ? null : new OffsetPair(0, next - end);
    }
}
