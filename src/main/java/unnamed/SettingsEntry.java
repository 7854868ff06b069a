package unnamed;

import dev.welsalio.app.R;

/**
 * Item content of the own profile page, by kind. Kind 2 is the settings entry, whose click runs
 * onClick (opens the settings): the sign-in screen's Settings button.
 */
public final class SettingsEntry implements TriFunction {
    public final int kind;
    public final Function0 onClick;

    public SettingsEntry(int kind, Function0 onClick) {
        this.kind = kind;
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (kind == 2 && c.shouldRun((Integer) changed & 1, ((Integer) changed & 0x11) != 16)) {
            AppComponentsKt.AppButton(StringResources.stringResource(R.string.settings, c), onClick, ObjectUtils.testTag(Padding.padding(
                    ModifierCompanion.INSTANCE, 16.0f, 0.0f, 16.0f, 0.0f, 10), "settingsButton"), ButtonVariant.Tonal, true, false, null, null, null, c, 0, 0x1c0);
            return Unit.INSTANCE;
        } else if (kind == 2) {
            c.skipRest();
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("SettingsEntry kind " + kind + " is not created by any file");
    }
}
