/*
 * Stores the five arguments of an AppComponentsKt.NoteText call so the call can be replayed later
 * as a Function2 that takes a composer and a change mask. Each invoke forwards the stored text,
 * colors, modifier and enabled flag.
 */
package unnamed;

public final class CallbackRenderer implements Function2 {
    public final String text;

    public final Function0 colors;

    public final Modifier modifier;

    public final boolean enabled;

    public final int changed;

    public CallbackRenderer(String text, Function0 colors, Modifier modifier, boolean enabled, int changed) {
        this.text = text;
        this.colors = colors;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();

        // The stored mask with its lowest bit set goes through ChangedFlags.U. The mask argument
        // given to invoke is only null-checked through getClass.
        int i = this.changed | 1;
        int updatedFlags = ChangedFlags.U(i);

        AppComponentsKt.NoteText(this.text, this.colors, this.modifier, this.enabled, composer, updatedFlags);
        return Unit.a;
    }
}
