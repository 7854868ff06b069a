/*
 * Keeps every argument of one SearchBar call so that the composer can run that call again when its
 * scope is invalidated; invoke replays them with the composer it is handed.
 */
package unnamed;

/** Restart block that calls SearchBar again with the arguments of the first call. */
public final class SearchBarContent implements Function2 {
    public final OnboardingStep onboardingStep;
    public final Modifier modifier;
    public final Function1 onClick;
    public final Alignment lazyToken;
    public final String label;
    public final Function1 clearTag;
    public final ComposableLambdaImpl theme;
    public final int changed;

    public SearchBarContent(OnboardingStep onboardingStep, Modifier modifier, Function1 onClick, Alignment lazyToken, String label, Function1 clearTag, ComposableLambdaImpl theme, int changed) {
        this.onboardingStep = onboardingStep;
        this.modifier = modifier;
        this.onClick = onClick;
        this.lazyToken = lazyToken;
        this.label = label;
        this.clearTag = clearTag;
        this.theme = theme;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The stored changed flags are or-ed with 1 before ChangedFlags.U, as Compose restart
        // blocks do so that the replay recomposes; the second argument is ignored.
        Pairs.SearchBar(onboardingStep, modifier, onClick, lazyToken, label, clearTag, theme, (Composer) composer, ChangedFlags.U(changed | 1));
        return Unit.INSTANCE;
    }
}
