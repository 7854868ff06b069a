package unnamed;

/**
 * The list content of ComposeUtils.ProfileScreen (a LazyListBuilder block): the profile header, its
 * stacks and activity. state is the screen's ProfileUiState. Its body is the first commit's SettingsPage,
 * which takes the same sixteen values in the same order (the profile as ProfileDetails, the viewer's
 * catalog state as its StacksInfo).
 */
public final class ProfileListContent implements Function1 {
    public final Function0 onBack;
    public final Profile profile;
    public final boolean flag;
    public final Object state;
    public final boolean hasBack;
    public final SavedListState actions;
    public final Function1 onActivityClick;
    public final String title;
    public final String emptyText;
    public final Function0 onRefresh;
    public final String displayName;
    public final Function1 onOpen;
    public final Function0 onSettings;
    public final Function1 onProfile;
    public final Function0 onDismiss;
    public final Function2 onZap;

    public ProfileListContent(Function0 onBack, Profile profile, boolean flag, Object state, boolean hasBack, SavedListState actions,
            Function1 onActivityClick, String title, String emptyText, Function0 onRefresh, String displayName, Function1 onOpen,
            Function0 onSettings, Function1 onProfile, Function0 onDismiss, Function2 onZap) {
        this.onBack = onBack;
        this.profile = profile;
        this.flag = flag;
        this.state = state;
        this.hasBack = hasBack;
        this.actions = actions;
        this.onActivityClick = onActivityClick;
        this.title = title;
        this.emptyText = emptyText;
        this.onRefresh = onRefresh;
        this.displayName = displayName;
        this.onOpen = onOpen;
        this.onSettings = onSettings;
        this.onProfile = onProfile;
        this.onDismiss = onDismiss;
        this.onZap = onZap;
    }

    @Override
    public Object invoke(Object builder) {
        StacksInfo stacks = actions;
        return new SettingsPage(onBack, profile == null ? null : new ProfileDetails(profile), flag, (ProfileUiState) state, hasBack, stacks,
                onActivityClick, title, emptyText, onRefresh, displayName, onOpen, onSettings, onProfile, onDismiss, onZap).invoke(builder);
    }
}
