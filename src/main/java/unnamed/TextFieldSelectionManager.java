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
}
