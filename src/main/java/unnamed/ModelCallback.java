package unnamed;

/**
 * Onboarding view model callbacks: kind 0, the notification permission's result, leaves the step;
 * kind 1, the screen's resume effect, leaves the Signer step once an account came back from the
 * signer while the app was away.
 */
public final class ModelCallback implements Function1 {
    public final Object viewModel;
    public final int kind;

    public ModelCallback(Object viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        OnboardingViewModel model = (OnboardingViewModel) viewModel;
        if (kind == 0) {
            model.advance();
            return Unit.INSTANCE;
        }
        OnboardingState state = (OnboardingState) model.stepsState.getValue();
        if (ListUtils.D0(state.index, state.steps) == OnboardingStep.Signer && model.app.getAccount().getSessionState().getValue() != null) {
            model.advance();
        }
        return null;
    }
}
