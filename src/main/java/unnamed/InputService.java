package unnamed;

/**
 * The platform side of text input (the soft keyboard): starts and stops input for a field, shows
 * and hides the keyboard, and hears of the field's value and focused area.
 */
public interface InputService {
    void startInput(TextFieldValue value, ImeConfig imeOptions, Function1 onEditCommand, Function onImeAction);

    void stopInput();

    void updateState(TextFieldValue oldValue, TextFieldValue newValue);

    void showKeyboard();

    void hideKeyboard();

    void cancelInput();

    void notifyFocusedRect(FloatRect rect);

    /** Hears of the field's new text layout and where it stands (for the cursor anchor); by default nothing is done. */
    default void updateTextLayout(TextFieldValue value, OffsetMapping offsetMapping, TextLayoutResult layout, dn1 coordinates,
            FloatRect innerRect, FloatRect outerRect) {
    }

    /** updateTextLayout under its short name, given the transform to the root in place of the coordinates (which no service reads). */
    default void b(TextFieldValue value, OffsetMapping offsetMapping, TextLayoutResult layout, Function1 transform, FloatRect innerRect,
            FloatRect outerRect) {
        updateTextLayout(value, offsetMapping, layout, null, innerRect, outerRect);
    }
}
