package unnamed;

/** Onboarding view model callbacks (kind 0: the permission result, kind 1: its view-model effect); they wait for OnboardingViewModel to come in. */
public final class ModelCallback implements Function1 {
    public final Object viewModel;
    public final int kind;

    public ModelCallback(Object viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        throw new IllegalStateException("ModelCallback kind " + kind + " has no body yet");
    }
}
