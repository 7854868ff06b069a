package unnamed;

/**
 * The transforms of three-flow combines, merged into one suspend lambda and chosen by kind:
 * invoke(a, b, c, continuation) runs a fresh frame on the three latest values and returns the
 * combined value. Kind 0 is the catalog view model's state (gate, settings rules, catalog state
 * into a ConfigState); kind 1 the search view model's profiles (those of the loaded, submitted and
 * section results, merged by pubkey); kind 2 the onboarding state (steps, catalog loading state,
 * settings).
 */
public final class CombineTransform extends SuspendLambda implements QuadInvoker {
    public final int kind;
    public Object first, second, third;

    public CombineTransform(int arity, Continuation completion, int kind) {
        super(arity, completion);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object continuation) {
        CombineTransform frame = new CombineTransform(getArity(), (Continuation) continuation, kind);
        frame.first = first;
        frame.second = second;
        frame.third = third;
        return frame.invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        if (kind == 1) {
            // The profiles of the search results' authors, of the stack and profile search, and of
            // the stacks' and activity's authors, as one map by pubkey.
            java.util.LinkedHashMap<Object, Object> profiles = new java.util.LinkedHashMap<>();
            for (Object map : new Object[]{third, second, first}) {
                if (map != null) {
                    profiles.putAll((java.util.Map) map);
                }
            }
            return profiles;
        }
        if (kind == 0) {
            // The gate's status, the settings' network mode and the catalog screen's two flags.
            h10 flags = (h10) third;
            return new ConfigState((AuthState) first, second, flags.a, flags.b);
        }
        if (kind == 2) {
            // The steps with the settings' network mode and the catalog loading state.
            return OnboardingState.copy((OnboardingState) first, 0, ((SignerUiState) third).networkMode, (CatalogUiState) second, false, 50);
        }
        throw new IllegalStateException("CombineTransform kind " + kind);
    }
}
