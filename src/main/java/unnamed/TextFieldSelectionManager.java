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
    public Object transformation;
    /** The clipboard a copy goes to, or null when there is none. */
    public Object clipboard;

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
}
