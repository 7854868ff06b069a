package unnamed;

/**
 * What a text field asks of the soft keyboard (ImeOptions): single line or not, capitalization,
 * auto-correct, keyboard type and IME action, from the field's KeyboardOptions.
 */
public final class ImeConfig {
    public final boolean singleLine;
    public final int capitalization;
    public final boolean autoCorrect;
    public final int keyboardType;
    public final int imeAction;

    public ImeConfig(KeyboardOptions options, boolean singleLine) {
        this.singleLine = singleLine;
        this.capitalization = options.capitalization;
        this.autoCorrect = options.autoCorrectEnabled == null || options.autoCorrectEnabled;
        this.keyboardType = options.keyboardType;
        this.imeAction = options.imeAction;
    }
}
