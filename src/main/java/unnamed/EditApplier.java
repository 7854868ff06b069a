package unnamed;

import java.util.List;

/** Runs edit commands on the text field's current value and gives the value after them (EditProcessor). */
public final class EditApplier {
    private TextFieldValue value = new TextFieldValue(TextRange.b, 3, "");

    public TextFieldValue apply(List<?> commands) {
        TextEditBuffer buffer = new TextEditBuffer(value.text, value.selection);
        if (value.composition != null) {
            buffer.setComposition(TextRange.f(value.composition.packed), TextRange.e(value.composition.packed));
        }
        for (Object command : commands) {
            ((EditOperation) command).applyTo(buffer);
        }
        TextRange composition = buffer.hasComposition() ? new TextRange(TextRange.pack(buffer.compositionStart, buffer.compositionEnd)) : null;
        value = new TextFieldValue(new StyledText(buffer.toString()), TextRange.pack(buffer.selectionStart, buffer.selectionEnd), composition);
        return value;
    }

    public TextFieldValue d(List<?> commands) {
        return apply(commands);
    }

    /** Starts over from value (a new input session edits the field's current value). */
    public void reset(TextFieldValue value) {
        this.value = value;
    }
}
