package unnamed;

/** The onboarding's permission request action (kind 0: launcher, view model); it waits for OnboardingViewModel to come in. */
public final class ModelCallbackAction implements Function0 {
    public final Object launcher;
    public final Object viewModel;
    public final int kind;

    public ModelCallbackAction(Object launcher, Object viewModel, int kind) {
        this.launcher = launcher;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new IllegalStateException("ModelCallbackAction kind " + kind + " has no body yet");
    }
}
