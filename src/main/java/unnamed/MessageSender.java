/*
 * Gathers what a text field's input handling uses, and several fields are second names for the
 * same objects. Those objects are the field state, the selection manager, the current value, the
 * enabled and focus flags, the keyboard options, the IME, clipboard and keyboard handlers, and a
 * value callback. send runs a list of edits through the state's processor with a finish-composing
 * edit placed in front, then hands the resulting value to the callback.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class MessageSender {
    public final Function1 callback;
    public final int count;
    public final boolean enabled;
    public final EventUtil eventUtil;
    public final boolean isFocused;
    public final KeyboardOptions keyboardOptions;
    public final lr3 onClipboardManager;
    public final ImeHandler onImeAction;
    public final KeyboardController onSoftwareKeyboardController;
    public final LegacyTextFieldState state;
    public final TextFieldSelectionManager textFieldSelectionManager;
    public final TextFieldValue value;
    /** The names the key handler (EventHandler kind 13) reads: editable, the field's value and state, offset mapping, undo. */
    public final boolean keyDown;
    public final TextFieldValue textValue;
    public final LegacyTextFieldState session;
    public final OffsetMapping text;
    public final Function1 onValueChange;
    public final lr3 editor;
    public final EventUtil keymap;
    /** The key-driven selection state and the dead key waiting to combine. */
    public final km3 pending = new km3();
    public final DeadKeyState deadKey = new DeadKeyState();

    public MessageSender(LegacyTextFieldState fieldInputState, TextFieldSelectionManager textFieldSelectionManager, TextFieldValue fieldValue, boolean z, boolean z2, KeyboardOptions keyboardSettings, ImeHandler imeHandler, lr3 clipboardAccess, KeyboardController keyboardController, Function1 callback, int i) {
        this.state = fieldInputState;
        this.textFieldSelectionManager = textFieldSelectionManager;
        this.value = fieldValue;
        this.enabled = z;
        this.isFocused = z2;
        this.keyboardOptions = keyboardSettings;
        this.onImeAction = imeHandler;
        this.onClipboardManager = clipboardAccess;
        this.onSoftwareKeyboardController = keyboardController;
        // eventUtil is not a constructor argument; it is always EventUtils.DEFAULT.
        this.eventUtil = EventUtils.DEFAULT;
        this.callback = callback;
        this.count = i;
        // These final aliases are set from the same arguments as the fields above: keyDown from
        // enabled, textValue from value, session from state, onValueChange from callback, editor
        // from the clipboard handler and keymap from eventUtil. Each therefore always matches its
        // counterpart.
        this.keyDown = z;
        this.textValue = fieldValue;
        this.session = fieldInputState;
        // text is taken from the selection manager's b field when the object is built.
        this.text = textFieldSelectionManager.b;
        this.onValueChange = callback;
        this.editor = clipboardAccess;
        this.keymap = this.eventUtil;
    }

    public final void send(List list) {
        EditApplier processor = this.state.processor;
        // Copying the caller's list leaves that list unchanged by the insert at index 0.
        ArrayList edits = new ArrayList<>(list);
        // The FinishComposingEdit is placed at index 0, so the processor applies it before the
        // caller's edits.
        edits.add(0, new FinishComposingEdit());
        TextFieldValue newValue = processor.apply(edits);
        this.callback.invoke(newValue);
    }
}
