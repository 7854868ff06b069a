/*
 * Keeps the arguments of one AppDetailsUi.stackRow call so that its restart scope can repeat the
 * call with them.
 */
package unnamed;

/** Restart block that calls stackRow again with the arguments of the first call. */
public final class StackRowLambda implements Function2 {
    public final String title;
    public final Integer trailingIcon;
    public final boolean isSelected;
    public final Function0 onClick;
    public final Modifier modifier;
    public final int changed;

    public StackRowLambda(String title, Integer trailingIcon, boolean isSelected, Function0 onClick, Modifier modifier, int changed) {
        this.title = title;
        this.trailingIcon = trailingIcon;
        this.isSelected = isSelected;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Bit 1 is added to the saved flags before ChangedFlags.U turns them into the new call's
        // flags; the second argument is not read.
        AppDetailsUi.stackRow(title, trailingIcon, isSelected, onClick, modifier, (Composer) composer, ChangedFlags.U(changed | 1));
        return Unit.INSTANCE;
    }
}
