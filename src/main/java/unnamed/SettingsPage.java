/*
 * Builds a profile screen's content when applied to a ScreenScope, adding sections and keyed items
 * in a fixed order: profile section, settings, description, trust, stacks, app list, notice, then
 * the activity header and activity items. Each part after the profile section is added only when
 * its data or callback calls for it. The captured callbacks and strings are only handed on to the
 * content objects, and invoke returns Unit.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class SettingsPage implements Function1 {
    public final String activityTitle;
    public final String subtitle;
    public final String trustKey;
    public final ProfileDetails profile;
    public final ProfileUiState state;
    public final boolean useDefaultTrust;
    public final boolean secure;
    public final StacksInfo stacksInfo;
    public final Function0 settings;
    public final Function0 profileView;
    public final Function0 trustView;
    public final Function1 actionsFactory;
    public final Function1 stackDetailFactory;
    public final Function1 titleFactory;
    public final Function0 stackDetailView;
    public final Function2 listAdapter;

    /**
     * Parameters are not in field declaration order: function1 becomes titleFactory, str subtitle,
     * str2 activityTitle and str3 trustKey, so callers must match this order.
     */
    public SettingsPage(Function0 function0, ProfileDetails profileDetails, boolean z, ProfileUiState profileUiState, boolean z2, StacksInfo stacksInfo, Function1 function1, String str, String str2, Function0 function02, String str3, Function1 function12, Function0 function03, Function1 function13, Function0 function04, Function2 function2) {
        this.settings = function0;
        this.profile = profileDetails;
        this.useDefaultTrust = z;
        this.state = profileUiState;
        this.secure = z2;
        this.stacksInfo = stacksInfo;
        this.titleFactory = function1;
        this.subtitle = str;
        this.activityTitle = str2;
        this.profileView = function02;
        this.trustKey = str3;
        this.actionsFactory = function12;
        this.trustView = function03;
        this.stackDetailFactory = function13;
        this.stackDetailView = function04;
        this.listAdapter = function2;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        ScreenScope scope = (ScreenScope) obj;
        ProfileUiState state = this.state;
        ProfileDetails profile = this.profile;
        String trustKey = this.trustKey;
        // The profile section is added unconditionally, even when profile is null.
        SectionContent profileSection = new SectionContent(this.profileView, state, profile, trustKey, 1);
        ScreenScope.addSection(scope, null, null, new ComposableLambdaImpl(profileSection, true, -1887146031), 3);
        Function0 function0 = this.settings;
        if (function0 != null) {
            SettingsEntry settingsEntry = new SettingsEntry(2, function0);
            scope.addItem("settings", "settings", new ComposableLambdaImpl(settingsEntry, true, -1873878268));
        }
        Function1 actionsFactory = this.actionsFactory;
        if (profile != null) {
            String str = profile.description;
            // A blank description is treated like a missing one and adds no title section.
            if (str != null) {
                if (StringUtils.isBlank(str)) {
                    str = null;
                }
                if (str != null) {
                    ProfileTitle profileTitle = new ProfileTitle(str, actionsFactory, state, 6);
                    ScreenScope.addSection(scope, null, null, new ComposableLambdaImpl(profileTitle, true, 1350972904), 3);
                }
            }
        }
        // useDefaultTrust true keeps state.trust as it is; false passes it through
        // TrustOptions.withDefaults first.
        TrustOptions options = this.useDefaultTrust ? state.trust : TrustOptions.withDefaults(state.trust);
        boolean z = this.secure;
        // Hidden whenever secure is set; otherwise shown if the options are active or enforced, or
        // scoped while the app list has items.
        if (!z && (options.isActive() || options.enforced || (!state.apps.items.isEmpty() && options.scoped))) {
            SectionContent trustContent = new SectionContent(trustKey, options, this.trustView, actionsFactory, 4);
            scope.addItem("trust", "trust", new ComposableLambdaImpl(trustContent, true, 226284844));
        }
        StacksInfo stacksInfo = this.stacksInfo;
        // True only for a non-null stacksInfo with at least one stack.
        boolean z2 = (stacksInfo == null || stacksInfo.stacks.isEmpty()) ? false : true;
        Collection collection = state.stacks;
        Collection collection2 = state.activities;
        // The stacks item is skipped only when the state has no stacks and stacksInfo adds none.
        if (!(collection.isEmpty() && !z2)) {
            StacksContent stacksContent = new StacksContent(state, stacksInfo, this.stackDetailFactory, this.stackDetailView, z2);
            scope.addItem("stacks", "stacks", new ComposableLambdaImpl(stacksContent, true, -683367005));
        }
        boolean empty = state.apps.items.isEmpty();
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        Function1 titleFactory = this.titleFactory;
        if (!empty) {
            // The subtitle is passed only on secure screens, null otherwise.
            AppListSection.render(scope, state.apps, "", titleFactory, Paddings.padding(modifierCompanion, 16.0f, 0.0f, 2), z ? this.subtitle : null, null, 64);
        }
        String str2 = state.notice;
        // The notice gets its own section whenever it is non-null, even if it is empty.
        if (str2 != null) {
            LabeledLambda activityTitle = new LabeledLambda(str2, 1);
            ScreenScope.addSection(scope, null, null, new ComposableLambdaImpl(activityTitle, true, 956569065), 3);
        }
        // Header and items depend on the same check, so the header never appears without activity
        // items.
        if (!collection2.isEmpty()) {
            scope.addItem("activityHeader", "header", ActivityItems.HEADER);
        }
        if (!collection2.isEmpty()) {
            List activities = state.activities;
            boolean hasMore = state.hasMore;
            boolean isLoading = state.isLoading;
            ActionBlock actionBlock = new ActionBlock(this.listAdapter, titleFactory, 21);
            Modifier paddedModifier = Paddings.padding(modifierCompanion, 16.0f, 0.0f, 2);
            EmptyHolder emptyHolder = EmptyHolder.INSTANCE;
            ComposeUtils.addActivityItems(scope, activities, hasMore, isLoading, emptyHolder, emptyHolder, this.activityTitle, actionBlock, null, paddedModifier, 128);
        }
        return Unit.INSTANCE;
    }
}
