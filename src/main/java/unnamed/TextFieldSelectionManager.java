package unnamed;

/**
 * Selection of a core text field (handles, their drags and the toolbar). Here the state that a
 * handle drag keeps: the field's offset mapping, the dragged handle (r) and its current position
 * (s), where the drag began (o) and how far it went (q), and the last raw offset (t, -1 for none).
 */
public final class TextFieldSelectionManager {
    public OffsetMapping b;
    public long o;
    public long q;
    public int t = -1;
    public final MutableState r = StateFactory.mutableStateOf(null);
    public final MutableState s = StateFactory.mutableStateOf(null);
    /** The field's state, once the field is composed. */
    public LegacyTextFieldState d;

    /** Shows the selection handles, with the floating toolbar when showToolbar. */
    public void enterSelectionMode(boolean showToolbar) {
        setToolbarVisible(showToolbar);
        setHandleState(SelectionHandleState.Selection);
    }

    public void setToolbarVisible(boolean visible) {
        if (d != null) {
            d.l.setValue(visible);
        }
    }

    public void setHandleState(SelectionHandleState handleState) {
        if (d != null) {
            d.handleState.setValue(handleState);
        }
    }

    /** The field's current value; onValueChange hands a new one to the field's owner. */
    public TextFieldValue value = new TextFieldValue(0L, 3, null);
    public Function1 onValueChangeListener;
    /** The field's visual transformation (a MaskedTransformation hides the text from copies). */
    public Object f;
    /** The clipboard a copy goes to, or null when there is none. */
    public Object h;

    /** transformation and clipboard are the names the Kotlin files read f and h under. */
    public Object getTransformation() {
        return f;
    }

    public Object getClipboard() {
        return h;
    }

    public TextFieldValue currentValue() {
        return value;
    }

    public void onValueChange(TextFieldValue newValue) {
        if (onValueChangeListener != null) {
            onValueChangeListener.invoke(newValue);
        }
    }

    public static TextFieldValue createValue(StyledText text, long selection) {
        return new TextFieldValue(text, selection, null);
    }

    /** Short name of currentValue. */
    public TextFieldValue n() {
        return currentValue();
    }

    /** Shows or hides the floating toolbar (updateFloatingToolbar): hidden while a handle is dragged. */
    public void t(boolean show) {
        setToolbarVisible(show);
    }

    /** Hides the floating toolbar (hideSelectionToolbar), e.g. when the field leaves the composition. */
    public void o() {
        setToolbarVisible(false);
    }

    /** Where the dragged handle is now (currentDragPosition), or null. */
    public Offset i() {
        return (Offset) s.getValue();
    }

    /** Where the start or end handle stands in the field's text layout: the caret's x at its line's bottom. */
    public long l(boolean isStartHandle) {
        LayoutResultProxy layout = d != null ? d.d() : null;
        if (layout == null) {
            return 9205357640488583168L;
        }
        long selection = n().selection;
        int offset = b.r(isStartHandle ? TextRange.start(selection) : TextRange.end(selection));
        int length = layout.a.input.text.text.length();
        FloatRect caret = layout.a.getCursorRect(Math.max(0, Math.min(offset, length)));
        return (long) Float.floatToRawIntBits(caret.left) << 32 | Float.floatToRawIntBits(caret.bottom) & 0xffffffffL;
    }

    /** editable (j) and enabled (x, k): a field that isn't editable can't cut or paste. */
    public boolean editable = true;
    public final MutableState x = StateFactory.mutableStateOf(Boolean.TRUE);
    /** The text context menu's state, and the selection it was opened for (set as the toolbar shows). */
    public final ContextMenuState menuState = new ContextMenuState();
    public TextRange selection;

    public boolean j() {
        return editable;
    }

    public boolean k() {
        return (Boolean) x.getValue();
    }

    public boolean hasSelection() {
        return !TextRange.c(n().selection);
    }

    public StyledText selectedText() {
        TextFieldValue current = n();
        return current.text.subSequence(TextRange.f(current.selection), TextRange.e(current.selection));
    }

    /** The text as shown (transformed), or null before the field has laid it out. */
    public StyledText m() {
        return d != null && d.a != null ? d.a.a : null;
    }

    /** showSelectionToolbar. */
    public void r() {
        selection = new TextRange(n().selection);
        setToolbarVisible(true);
    }

    /** Collapses the selection at the offset under position (or at its end when null) and hides handles and toolbar. */
    public void deselect(Offset position) {
        TextFieldValue current = n();
        if (!TextRange.c(current.selection)) {
            LayoutResultProxy layout = d != null ? d.d() : null;
            int offset = position != null && layout != null
                    ? b.n(layout.a.multiParagraph.g(layout.d(position.packed))) : TextRange.e(current.selection);
            onValueChange(createValue(current.text, TextRange.pack(offset, offset)));
        }
        setHandleState(SelectionHandleState.None);
        o();
    }

    /** copy: the selected text to the clipboard; cancelSelection collapses the selection at its end. */
    public void d(boolean cancelSelection) {
        TextFieldValue current = n();
        if (TextRange.c(current.selection) || h == null) {
            return;
        }
        ((android.content.ClipboardManager) h).setPrimaryClip(android.content.ClipData.newPlainText(null, selectedText().text));
        if (cancelSelection) {
            int end = TextRange.e(current.selection);
            onValueChange(createValue(current.text, TextRange.pack(end, end)));
            setHandleState(SelectionHandleState.None);
        }
    }

    /** paste: the clipboard's text replaces the selection; the caret ends after it. */
    public void p() {
        if (h == null) {
            return;
        }
        android.content.ClipData clip = ((android.content.ClipboardManager) h).getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0 || clip.getItemAt(0).getText() == null) {
            return;
        }
        replaceSelection(clip.getItemAt(0).getText().toString());
    }

    /** cut: copies the selection, then removes it. */
    public void f() {
        if (TextRange.c(n().selection) || h == null) {
            return;
        }
        d(false);
        replaceSelection("");
    }

    private void replaceSelection(String inserted) {
        TextFieldValue current = n();
        String text = current.text.text;
        int start = TextRange.f(current.selection);
        String result = text.substring(0, start) + inserted + text.substring(TextRange.e(current.selection));
        int caret = start + inserted.length();
        onValueChange(createValue(new StyledText(result), TextRange.pack(caret, caret)));
        setHandleState(SelectionHandleState.None);
    }

    /**
     * updateSelection: moves the dragged end (the start when isStartHandle) to the offset under
     * position; the other end stays. The new range goes to the field's owner and is returned.
     */
    public static long c(TextFieldSelectionManager manager, TextFieldValue value, long position, boolean isStartOfSelection,
            boolean isStartHandle, a33 adjustment, boolean isTouchBasedSelection, w41 callback) {
        LayoutResultProxy layout = manager.d != null ? manager.d.d() : null;
        if (layout == null) {
            return TextRange.b;
        }
        int offset = manager.b.n(layout.a.multiParagraph.g(layout.d(position)));
        long previous = value.selection;
        long range = isStartOfSelection ? TextRange.pack(offset, offset)
                : isStartHandle ? TextRange.pack(offset, TextRange.end(previous)) : TextRange.pack(TextRange.start(previous), offset);
        if (!TextRange.same(range, previous)) {
            manager.onValueChange(createValue(value.text, range));
        }
        return range;
    }

    /** The requester of this selection's text toolbar. */
    public final ToolbarRequester y = new ToolbarRequester();
}
