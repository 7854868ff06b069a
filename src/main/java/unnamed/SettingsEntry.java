package unnamed;

/**
 * Item content of the own profile page, by kind. Kind 2 is the settings entry, whose click runs
 * onClick (opens the settings); its row waits for the page's item card to be in the build.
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
        throw new IllegalStateException("SettingsEntry kind " + kind + " waits for the item card");
    }
}
