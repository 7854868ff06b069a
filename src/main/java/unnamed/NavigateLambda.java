package unnamed;

/** MainContent's navigation callbacks over the controller (kinds 7 and 0); their bodies wait for the screens MainContent hands them to. */
public final class NavigateLambda implements Function1 {
    public final Object navController;
    public final int kind;

    public NavigateLambda(Object navController, int kind) {
        this.navController = navController;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object target) {
        throw new IllegalStateException("NavigateLambda kind " + kind + " has no body yet");
    }
}
