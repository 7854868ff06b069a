package unnamed;

/** Click action of an update row: runs the row's action (ignore, kind 7; cancel, kind 8) for its package. */
public final class PackageActionLambda implements Function0 {
    public final Function1 action;
    public final String packageId;
    public final int kind;

    public PackageActionLambda(Function1 action, String packageId, int kind) {
        this.action = action;
        this.packageId = packageId;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        action.invoke(packageId);
        return Unit.INSTANCE;
    }
}
