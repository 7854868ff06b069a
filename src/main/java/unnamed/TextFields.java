package unnamed;

/**
 * The app's text field: the value (or the placeholder while it is empty) in a 4 dp rounded outline,
 * accent while the field has the keyboard. A tap gives it the keyboard (TextFieldInput), whose edits
 * go to onValueChange; it gives the keyboard up when it leaves the composition. maxLines 1 is a
 * single line; keyboardType and imeAction are Compose's values (0: the default), focusOnStart gives
 * it the keyboard when it is first shown. defaults bits 4 to 7 leave maxLines (1), keyboardType,
 * imeAction and focusOnStart (false) at their defaults.
 */
public final class TextFields {
    private TextFields() {
    }

    public static void textField(String value, Function1 onValueChange, String placeholder, Modifier modifier, int maxLines,
            int keyboardType, int imeAction, boolean focusOnStart, Composer composer, int changed, int defaults) {
        int lines = (defaults & 16) != 0 || maxLines <= 0 ? 1 : maxLines;
        int type = (defaults & 32) != 0 ? 0 : keyboardType;
        int action = (defaults & 64) != 0 ? 0 : imeAction;
        boolean focus = (defaults & 128) == 0 && focusOnStart;
        android.view.View view = (android.view.View) composer.consume(AndroidLocals.LOCAL_VIEW);
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerEmpty.EMPTY) {
            remembered = view instanceof AndroidComposeView ? new TextFieldInput((AndroidComposeView) view) : null;
            composer.updateRememberedValue(remembered);
        }
        TextFieldInput input = (TextFieldInput) remembered;
        boolean hasKeyboard = false;
        Modifier field = modifier != null ? modifier : ModifierCompanion.INSTANCE;
        if (input != null) {
            input.update(value, onValueChange, lines == 1, type, action);
            hasKeyboard = (Boolean) input.focused.getValue();
            field = CoroutineHelpers.clickable(field, true, null, null, () -> {
                input.focus();
                return Unit.INSTANCE;
            }, 6);
            EffectHelpers.disposableEffect(input, scope -> {
                if (focus) {
                    input.focus();
                }
                return (DisposableEffectResult) input::release;
            }, composer);
        }
        OutlineShape shape = RoundedCornerShapes.rounded(4.0f);
        field = BorderElement.border(SizeKt.heightIn(field, 48.0f, 0.0f, 2), hasKeyboard ? 2.0f : 1.0f,
                hasKeyboard ? ColorsKt.accent : ColorsKt.divider, shape);
        field = PaddingUtils.padding(field, 12.0f, 12.0f, 12.0f, 12.0f, 0);
        boolean empty = value.isEmpty();
        String shown = empty && placeholder != null ? placeholder : value;
        TextStyle style = ((Typography) composer.consume(TypographyLocals.LOCAL)).inputStyle;
        BoxLayout.layout(composer, BoxMeasurePolicy.boxMeasurePolicy(Alignments.centerStart, false), field,
                () -> TextComposables.Text(shown, null, empty ? ColorsKt.textSecondary : ColorsKt.textPrimary, 0L, null, 0L, null, 0L,
                        0, true, lines, 0, null, style, composer, 0, 0, 0));
    }
}
