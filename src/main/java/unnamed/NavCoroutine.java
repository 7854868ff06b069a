package unnamed;

/** MainContent's effects (kind 15 over the navigation controller, 16 over the permission launcher); their bodies wait for the screens MainContent hands them to. */
public final class NavCoroutine implements Function2 {
    public final int kind;
    public final Object captured;

    public NavCoroutine(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        throw new IllegalStateException("NavCoroutine kind " + kind + " has no body yet");
    }
}
