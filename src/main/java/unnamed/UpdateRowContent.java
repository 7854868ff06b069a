package unnamed;

/**
 * Composable content of an update row (ListItemContent2; kind 0: the update, the catalog UI, the
 * app id, a callback). Not reached: no file builds MyAppsScreenContent, whose store list is its caller.
 */
public final class UpdateRowContent implements TriFunction {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int kind;

    public UpdateRowContent(Object first, Object second, Object third, Object fourth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        throw new IllegalStateException("UpdateRowContent kind " + kind + ": no file builds MyAppsScreenContent, whose store list (ListItemContent2 kind 2) is its caller");
    }
}
