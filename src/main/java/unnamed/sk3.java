package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Hardware keys of a core text field (TextFieldKeyInput): the field's state (a), selection
 * manager (b), value (c), whether it is editable (d) and single line (e), the key-driven
 * selection state (f), offset mapping (g), undo history (h), dead-key combiner (i), where a new
 * value goes (k) and the IME action of the Enter key (l). a(commands) applies edit commands.
 */
public final class sk3 {
    public final LegacyTextFieldState a;
    public final TextFieldSelectionManager b;
    public final TextFieldValue c;
    public final boolean d;
    public final boolean e;
    public final km3 f;
    public final OffsetMapping g;
    public final lr3 h;
    public final DeadKeyState i;
    public final Function1 k;
    public final int l;

    public sk3(LegacyTextFieldState state, TextFieldSelectionManager selectionManager, TextFieldValue value, boolean editable, boolean singleLine,
            km3 preparedSelectionState, OffsetMapping offsetMapping, lr3 undoManager, DeadKeyState keyCombiner, Function1 onValueChange, int imeAction) {
        this.a = state;
        this.b = selectionManager;
        this.c = value;
        this.d = editable;
        this.e = singleLine;
        this.f = preparedSelectionState;
        this.g = offsetMapping;
        this.h = undoManager;
        this.i = keyCombiner;
        this.k = onValueChange;
        this.l = imeAction;
    }

    /** Applies the commands after finishing the composition, and hands the new value on. */
    public void a(List commands) {
        ArrayList edits = new ArrayList(commands);
        edits.add(0, new FinishComposingEdit());
        k.invoke(a.processor.apply(edits));
    }
}
