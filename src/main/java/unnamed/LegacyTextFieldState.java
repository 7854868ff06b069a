package unnamed;

import android.graphics.Paint;

/**
 * State of a core text field: how its text is laid out (a), the edit processor, the input
 * session (e), focus, the last layout and the coordinates it was placed at (h), which handles,
 * toolbar and cursor show (l toolbar, m/n start/end handle, o cursor handle, s/t the handles being
 * dragged), the highlighted ranges (A, B) and the selection paint (y, colour z). p marks a layout
 * that is stale.
 */
public final class LegacyTextFieldState {
    public TextDelegate a;
    public final EditApplier processor = new EditApplier();
    /** Other name of processor. */
    public final EditApplier tracker = processor;
    /** What a new value is handed to, and what the keyboard's action key runs. */
    public Function1 onValueChange;
    public Function1 onImeAction;
    public InputSession e;
    public final MutableState focusFlag = StateFactory.mutableStateOf(Boolean.FALSE);
    public dn1 h;
    public final MutableState layoutResultState = StateFactory.mutableStateOf(null);
    public final MutableState handleState = StateFactory.mutableStateOf(SelectionHandleState.None);
    public final MutableState l = StateFactory.mutableStateOf(Boolean.FALSE);
    public final MutableState m = StateFactory.mutableStateOf(Boolean.FALSE);
    public final MutableState n = StateFactory.mutableStateOf(Boolean.FALSE);
    public final MutableState o = StateFactory.mutableStateOf(Boolean.FALSE);
    public boolean p = true;
    public final MutableState s = StateFactory.mutableStateOf(Boolean.FALSE);
    public final MutableState t = StateFactory.mutableStateOf(Boolean.FALSE);
    public final MutableState A = StateFactory.mutableStateOf(new TextRange(0L));
    public final MutableState B = StateFactory.mutableStateOf(new TextRange(0L));
    public final PaintWrapper y = new PaintWrapper(new Paint(Paint.ANTI_ALIAS_FLAG));
    public long z = ColorValue.unspecified;

    public LegacyTextFieldState(TextDelegate textDelegate) {
        this.a = textDelegate;
    }

    public SelectionHandleState a() {
        return (SelectionHandleState) handleState.getValue();
    }

    public boolean hasFocus() {
        return (Boolean) focusFlag.getValue();
    }

    public boolean b() {
        return hasFocus();
    }

    /** The coordinates the field was placed at, while they are attached. */
    public dn1 c() {
        return h != null && h.v() ? h : null;
    }

    public LayoutResultProxy layoutResult() {
        return (LayoutResultProxy) layoutResultState.getValue();
    }

    public LayoutResultProxy d() {
        return layoutResult();
    }

    public StyledText currentText() {
        return a.a;
    }

    /** Whether the field is used by touch (isInTouchMode): a handle drag sets it, so handles and toolbar show. */
    public final MutableState q = StateFactory.mutableStateOf(Boolean.TRUE);

    /** hasFocus under the name the cursor modifier reads (FieldState). */
    public boolean isFocused() {
        return hasFocus();
    }

    /** The keyboard action runner that Enter in a single-line field goes through. */
    public final nd0 x = new nd0(this);
}
