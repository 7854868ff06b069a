/*
 * Builds MainActivity's root content: a remembered flag, read once from the onboarding
 * preferences, picks between ShowUpdateScreen and the ShowContent scaffold wrapping MainContent.
 */
package unnamed;

import dev.welsalio.app.MainActivity;

/**
 * MainActivity's content (kind 2, set in onCreate): the onboarding until it is done (prefs
 * "onboarding", "done"), then the catalog gate or the main scaffold (ShowContent over MainContent)
 * with the activity's navigation controller.
 */
public final class ActivityContent implements Function2 {
    public final Object activity;
    public final int kind;

    public ActivityContent(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object c, Object changed) {
        Composer composer = (Composer) c;
        MainActivity main = (MainActivity) activity;
        // When shouldExecute declines for these flags, the group is skipped and the remembered
        // state stays untouched.
        if (!composer.shouldExecute(((Integer) changed) & 1, (((Integer) changed) & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Object doneValue = composer.rememberedValue();
        if (doneValue == ComposerEmpty.value) {
            // Only the first composition reads the "done" preference (false when absent); later
            // recompositions reuse this state.
            doneValue = StateFactory.mutableStateOf(main.getWelsalioApplication().onboardingPreferences().prefs.getBoolean("done", false));
            composer.updateRememberedValue(doneValue);
        }
        MutableState done = (MutableState) doneValue;
        if (!(Boolean) done.getValue()) {
            composer.startReplaceGroup(-1406021001);
            // The callback sets the flag to true, and the next recomposition takes the else
            // branch.
            main.ShowUpdateScreen(() -> {
                done.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }, composer, 0);
        } else {
            composer.startReplaceGroup(-1406021002);
            Object navValue = composer.rememberedValue();
            if (navValue == ComposerEmpty.value) {
                // The controller is remembered, so navigation state survives recomposition.
                navValue = new NavigationController(main);
                composer.updateRememberedValue(navValue);
            }
            NavigationController navController = (NavigationController) navValue;
            main.ShowContent(ComposableLambdas.rememberComposableLambda(-1406021003, (Function2) (c2, f2) -> {
                main.MainContent(navController, (Composer) c2, 0);
                return Unit.INSTANCE;
            }, composer), composer, 0);
        }
        // Each branch starts one replace group, so this single end closes whichever was opened.
        composer.endReplaceGroup();
        return Unit.INSTANCE;
    }
}
