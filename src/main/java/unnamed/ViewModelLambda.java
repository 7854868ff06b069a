package unnamed;

/** A settings view model action (the wallet card's, kind 24) that AppScreenLambda hands SettingsScreen; no file shows its body. */
public final class ViewModelLambda implements Function0 {
    public final int kind;
    public final Object viewModel;

    public ViewModelLambda(int kind, Object viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        throw new IllegalStateException("ViewModelLambda kind " + kind + " waits for its body");
    }
}
