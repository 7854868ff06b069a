/*
 * One class carries two different restart calls, chosen by kind. Each public constructor fixes
 * kind and leaves the fields of the other call null or zero. Invoking it repeats the matching call
 * with the stored values, so the fields must not change after construction.
 */
package unnamed;

/**
 * Restart block of a labeled control: kind 0 recomposes AppComponentsKt.VersionPill, kind 1
 * AppComponentsKt.IconButton, each with the arguments it was built with.
 */
public final class LabeledBlock implements Function2 {
    public final int kind;
    public final String version, newVersion, description;
    public final Modifier modifier;
    public final InstallStatus status;
    public final int iconRes;
    public final Function0 onClick;
    public final ButtonVariant style;
    public final int flags;
    public final int defaults;

    /**
     * Kind 0, for VersionPill: iconRes is 0, and description, onClick and style are null.
     */
    public LabeledBlock(String version, Modifier modifier, String newVersion, InstallStatus status, int flags, int defaults) {
        this(0, version, modifier, newVersion, status, 0, null, null, null, flags, defaults);
    }

    /**
     * Kind 1, for IconButton: defaults is fixed at 0 because the IconButton call takes no defaults
     * argument.
     */
    public LabeledBlock(int iconRes, String description, Function0 onClick, Modifier modifier, ButtonVariant style, int flags) {
        this(1, null, modifier, null, null, iconRes, description, onClick, style, flags, 0);
    }

    private LabeledBlock(int kind, String version, Modifier modifier, String newVersion, InstallStatus status, int iconRes,
            String description, Function0 onClick, ButtonVariant style, int flags, int defaults) {
        this.kind = kind;
        this.version = version;
        this.modifier = modifier;
        this.newVersion = newVersion;
        this.status = status;
        this.iconRes = iconRes;
        this.description = description;
        this.onClick = onClick;
        this.style = style;
        this.flags = flags;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // Any kind other than 0 takes the IconButton branch. Both calls pass the stored flags with
        // bit 0 set; only VersionPill also gets defaults.
        if (kind == 0) {
            AppComponentsKt.VersionPill(version, modifier, newVersion, status, (Composer) composer, ChangedFlags.U(flags | 1), defaults);
        } else {
            AppComponentsKt.IconButton(iconRes, description, onClick, modifier, style, (Composer) composer, ChangedFlags.U(flags | 1));
        }
        return Unit.INSTANCE;
    }
}
