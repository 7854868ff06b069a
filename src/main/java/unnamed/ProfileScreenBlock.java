/*
 * Captures the twelve arguments of one ProfileScreen call, together with its changed and defaults
 * masks, so invoke can repeat that call on whichever composer it is handed. The second argument of
 * invoke is ignored and Unit is returned.
 */
package unnamed;

/** Restart block that calls ProfileScreen again with the arguments of the first call. */
public final class ProfileScreenBlock implements Function2 {
    public final ProfileUiState state;
    public final Function1 onOpen;
    public final Function1 onActivityClick;
    public final Modifier modifier;
    public final Function1 onProfile;
    public final Function2 onZap;
    public final Function0 onBack;
    public final SavedListState actions;
    public final Function0 onDismiss;
    public final Function0 onLoadMore;
    public final Function0 onRefresh;
    public final Function0 onSettings;
    /**
     * This is the bit mask of the first call, and invoke ORs in bit 1 before passing it through
     * ChangedFlags.U.
     */
    public final int changed;
    public final int defaults;

    /**
     * The parameters are in ProfileScreen's order, so each field maps one to one onto the call in
     * invoke.
     */
    public ProfileScreenBlock(ProfileUiState state, Function1 onOpen, Function1 onActivityClick, Modifier modifier, Function1 onProfile, Function2 onZap, Function0 onBack, SavedListState actions, Function0 onDismiss, Function0 onLoadMore, Function0 onRefresh, Function0 onSettings, int changed, int defaults) {
        this.state = state;
        this.onOpen = onOpen;
        this.onActivityClick = onActivityClick;
        this.modifier = modifier;
        this.onProfile = onProfile;
        this.onZap = onZap;
        this.onBack = onBack;
        this.actions = actions;
        this.onDismiss = onDismiss;
        this.onLoadMore = onLoadMore;
        this.onRefresh = onRefresh;
        this.onSettings = onSettings;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The arguments go back in constructor order. Swapping two fields of the same type, such
        // as onOpen and onActivityClick, or onDismiss and onLoadMore, would still compile but wire
        // the wrong callbacks.
        ComposeUtils.ProfileScreen(state, onOpen, onActivityClick, modifier, onProfile, onZap, onBack, actions, onDismiss, onLoadMore, onRefresh, onSettings, (Composer) composer, ChangedFlags.U(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
