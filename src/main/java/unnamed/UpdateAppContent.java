/*
 * The composable body for an app update entry. When the composer has to run it, it resolves the
 * update_app title string. It then hands the update's release to CatalogUi.ContentContainer, along
 * with two remembered lambdas: one built from the title, dismiss callback and labels, and one from
 * the package name and labels. Otherwise it skips the whole group.
 */
package unnamed;

import dev.welsalio.app.R;

public final class UpdateAppContent implements Function2 {
    public final AppUpdateItem updateHost;

    public final boolean compact;

    public final InstallProgress onDismiss;

    public final UpdateLabels updateState;

    public final String packageName;

    public UpdateAppContent(AppUpdateItem updateHost, boolean compact, InstallProgress dismissCallback, UpdateLabels updateState, String packageName) {
        this.updateHost = updateHost;
        this.compact = compact;
        this.onDismiss = dismissCallback;
        this.updateState = updateState;
        this.packageName = packageName;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        // The low bits of changed decide whether this body must run. When it may skip,
        // skipToGroupEnd leaves the previous output of this group in place.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            String title = StringResources.stringResource(R.string.update_app, composer);
            AppUpdateItem updateHost = this.updateHost;
            AppRelease appRelease = updateHost.release;
            // The integer passed to rememberCachedHolder identifies each lambda's slot, so the two
            // keys here must stay distinct and stable across recompositions.
            ComposableLambdaImpl colorScheme = SharedUtils.rememberCachedHolder(191314183, new ProfileContentLambda(updateHost, this.onDismiss, title, this.updateState, 8), composer);
            Modifier modifier = ModifierCompanion.defaultModifier;
            // The compact layout gets 12 units of horizontal padding.
            if (this.compact) {
                modifier = DatabaseCloser.paddingModifier(modifier, 12.0f, 0.0f, 2);
            }
            CatalogUi.ContentContainer(appRelease, colorScheme, modifier, SharedUtils.rememberCachedHolder(-730559261, new ComposeBlock(updateHost, this.packageName, this.updateState, 9), composer), composer, 3120, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
