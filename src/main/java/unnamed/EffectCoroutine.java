package unnamed;

/**
 * MainActivity's launched effects, by kind: 9 the onboarding screen's (onBack, its state; keyed
 * on its finished value), 7 the auth status settling (auth state, settled flag), 8 the restore
 * of the overlay (activity, overlay state). Their bodies wait for OnboardingState and the
 * activity's screens to come in.
 */
public final class EffectCoroutine implements Function2 {
    public final Object first;
    public final Object second;
    public final int kind;

    public EffectCoroutine(Object first, Object second, Continuation completion, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        throw new IllegalStateException("EffectCoroutine kind " + kind + " has no body yet");
    }
}
