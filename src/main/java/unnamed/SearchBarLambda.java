/*
 * A composable callback that runs Pairs.SearchBar again with the step, modifier, click and query
 * callbacks, alignment, query text and ComposableLambdaImpl captured at construction.
 */
package unnamed;

public final class SearchBarLambda extends Lambda implements Function2 {

    public final ComposableLambdaImpl colors;
    public final OnboardingStep step;
    public final Modifier modifier;
    public final Function1 onClick;
    public final Alignment state;
    public final String query;
    public final Function1 onQueryChange;

    public SearchBarLambda(
        OnboardingStep step,
        Modifier modifier,
        Function1 onClick,
        Alignment state,
        String query,
        Function1 onQueryChange,
        ComposableLambdaImpl colors,
        int i) {
        // super(2) declares an arity of two, matching invoke's two parameters.
        super(2);
        this.step = step;
        this.modifier = modifier;
        this.onClick = onClick;
        this.state = state;
        this.query = query;
        this.onQueryChange = onQueryChange;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Only p1, the composer, is read; p2 is ignored. The changed flags come from ChangedFlags.U applied
        // to a fixed value.
        Composer composer = (Composer) p1;
        // All captured fields are final, so every call draws the same query; showing a new query
        // takes a new SearchBarLambda.
        int flags = ChangedFlags.U(1597441);
        Pairs.SearchBar(this.step, this.modifier, this.onClick,
            this.state, this.query, this.onQueryChange, this.colors, composer,
            flags);
        return Unit.a;
    }
}
