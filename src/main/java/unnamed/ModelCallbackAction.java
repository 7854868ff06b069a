package unnamed;

/**
 * The onboarding's permission request action (kind 0: launcher, view model): MultiActionTask kind 0,
 * the notification permission request, with the view model told to go on (advance) when no request
 * is needed; the launcher's result goes to ModelCallback kind 0.
 */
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
        if (kind != 0) {
            throw new IllegalStateException("ModelCallbackAction kind " + kind + " is not created by any file");
        }
        NotificationPermissionHandler handler = ((OnboardingViewModel) viewModel)::advance;
        return new MultiActionTask(launcher, handler, 0).invoke();
    }
}
