/*
 * Captures the arguments of one confirmSheet call so the composer can rerun that call alone.
 * invoke replays them with the composer it is given.
 */
package unnamed;

import java.util.List;

/** Restart block of AppDetailsUi.confirmSheet: recomposing calls it again with the same arguments. */
public final class ConfirmSheetRestart implements Function2 {
    public final String title;
    public final List messages;
    public final String confirmLabel;
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    public final ButtonVariant variant;
    public final String note;
    public final int changed;
    public final int defaults;

    public ConfirmSheetRestart(String title, List messages, String confirmLabel, Function0 onConfirm, Function0 onDismiss, ButtonVariant variant, String note, int changed, int defaults) {
        this.title = title;
        this.messages = messages;
        this.confirmLabel = confirmLabel;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.variant = variant;
        this.note = note;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // Sets bit 0 of the saved flags so the replay counts as forced. defaults passes through
        // unchanged, so arguments left out before take their defaults again.
        AppDetailsUi.confirmSheet(this.title, this.messages, this.confirmLabel, this.onConfirm, this.onDismiss, this.variant, this.note, (Composer) composer, ChangedFlags.U(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
