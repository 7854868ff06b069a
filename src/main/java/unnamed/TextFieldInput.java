package unnamed;

import android.content.Context;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;

/**
 * A text field's link to the keyboard of its view (AndroidComposeView.textInput while focused):
 * what the keyboard commits or composes is added at the end of the value, a delete takes from its
 * end, and each edit goes to onValueChange. keyboardType and imeAction are Compose's values
 * (KeyboardType 3 Number, 4 Phone, 5 Uri, 6 Email, 7 Password, 8 NumberPassword, 9 Decimal; ImeAction
 * 2 Go, 3 Search, 4 Send, 5 Previous, 6 Next, 7 Done).
 */
public final class TextFieldInput {
    public final AndroidComposeView view;
    public String value = "";
    public Function1 onValueChange;
    public boolean singleLine;
    public int keyboardType;
    public int imeAction;
    /** Whether the field has the keyboard; the composable reads it. */
    public final MutableState focused = new MutableState(Boolean.FALSE);
    /** The text the keyboard is still composing, at the end of value. */
    private String composing = "";

    public TextFieldInput(AndroidComposeView view) {
        this.view = view;
    }

    /** New parameters from a recomposition; a value changed elsewhere ends the composing text. */
    public void update(String value, Function1 onValueChange, boolean singleLine, int keyboardType, int imeAction) {
        if (!value.equals(this.value)) {
            composing = "";
        }
        this.value = value;
        this.onValueChange = onValueChange;
        this.singleLine = singleLine;
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
    }

    /** Takes the keyboard: the view's input goes here from now on. */
    public void focus() {
        if (view.textInput != null && view.textInput != this) {
            view.textInput.focused.setValue(Boolean.FALSE);
        }
        view.textInput = this;
        focused.setValue(Boolean.TRUE);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.restartInput(view);
            manager.showSoftInput(view, 0);
        }
    }

    /** Gives the keyboard up (the field left the composition). */
    public void release() {
        focused.setValue(Boolean.FALSE);
        if (view.textInput == this) {
            view.textInput = null;
            InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (manager != null) {
                manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                manager.restartInput(view);
            }
        }
    }

    private void edit(String newValue) {
        value = newValue;
        onValueChange.invoke(newValue);
    }

    private String base() {
        return value.substring(0, value.length() - Math.min(composing.length(), value.length()));
    }

    /** The keyboard's connection to this field, with the editor info its types ask for. */
    public InputConnection connect(EditorInfo info) {
        int type;
        switch (keyboardType) {
            case 3:
            case 8:
                type = InputType.TYPE_CLASS_NUMBER | (keyboardType == 8 ? InputType.TYPE_NUMBER_VARIATION_PASSWORD : 0);
                break;
            case 9:
                type = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL;
                break;
            case 4:
                type = InputType.TYPE_CLASS_PHONE;
                break;
            case 5:
                type = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI;
                break;
            case 6:
                type = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
                break;
            case 7:
                type = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
                break;
            default:
                type = InputType.TYPE_CLASS_TEXT;
        }
        if (!singleLine && (type & InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_TEXT) {
            type |= InputType.TYPE_TEXT_FLAG_MULTI_LINE;
        }
        info.inputType = type;
        int[] actions = {EditorInfo.IME_ACTION_UNSPECIFIED, EditorInfo.IME_ACTION_UNSPECIFIED, EditorInfo.IME_ACTION_GO,
                EditorInfo.IME_ACTION_SEARCH, EditorInfo.IME_ACTION_SEND, EditorInfo.IME_ACTION_PREVIOUS, EditorInfo.IME_ACTION_NEXT,
                EditorInfo.IME_ACTION_DONE};
        info.imeOptions = (imeAction >= 0 && imeAction < actions.length ? actions[imeAction] : EditorInfo.IME_ACTION_UNSPECIFIED)
                | EditorInfo.IME_FLAG_NO_FULLSCREEN;
        info.initialSelStart = info.initialSelEnd = value.length();
        return new BaseInputConnection(view, false) {
            @Override
            public boolean commitText(CharSequence text, int newCursorPosition) {
                String base = base();
                composing = "";
                edit(base + text);
                return true;
            }

            @Override
            public boolean setComposingText(CharSequence text, int newCursorPosition) {
                String base = base();
                composing = text.toString();
                edit(base + composing);
                return true;
            }

            @Override
            public boolean finishComposingText() {
                composing = "";
                return true;
            }

            @Override
            public boolean deleteSurroundingText(int beforeLength, int afterLength) {
                composing = "";
                edit(value.substring(0, Math.max(0, value.length() - beforeLength)));
                return true;
            }

            @Override
            public boolean sendKeyEvent(KeyEvent event) {
                if (event.getAction() != KeyEvent.ACTION_DOWN) {
                    return true;
                }
                if (event.getKeyCode() == KeyEvent.KEYCODE_DEL) {
                    return deleteSurroundingText(1, 0);
                }
                if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    return singleLine || commitText("\n", 1);
                }
                int c = event.getUnicodeChar();
                return c == 0 || commitText(String.valueOf((char) c), 1);
            }

            @Override
            public CharSequence getTextBeforeCursor(int length, int flags) {
                return value.substring(Math.max(0, value.length() - length));
            }

            @Override
            public CharSequence getTextAfterCursor(int length, int flags) {
                return "";
            }
        };
    }
}
