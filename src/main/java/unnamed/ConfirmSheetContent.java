package unnamed;

import java.util.List;

/**
 * A confirm sheet's body: title, the messages and optional note, then the confirm button (onConfirm,
 * in variant) and a dismiss button. Waits for AppDetailsUi to come into the build.
 */
public final class ConfirmSheetContent implements TriFunction {
    public final String title;
    public final List messages;
    public final String note;
    public final String confirmLabel;
    public final Function0 onConfirm;
    public final ButtonVariant variant;
    public final Function0 onDismiss;

    public ConfirmSheetContent(String title, List messages, String note, String confirmLabel, Function0 onConfirm, ButtonVariant variant, Function0 onDismiss) {
        this.title = title;
        this.messages = messages;
        this.note = note;
        this.confirmLabel = confirmLabel;
        this.onConfirm = onConfirm;
        this.variant = variant;
        this.onDismiss = onDismiss;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        throw new IllegalStateException("ConfirmSheetContent waits for AppDetailsUi");
    }
}
