package unnamed;

/** Click actions of an installing row, by kind. 1: the row's release goes to the row's click callback. */
public final class InstallAction implements Function0 {
    public final Object callback;
    public final Object release;
    public final int kind;

    public InstallAction(Object callback, Object release, int kind) {
        this.callback = callback;
        this.release = release;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 1) {
            throw new IllegalStateException("InstallAction kind " + kind + " is not created by any file");
        }
        ((Function1) callback).invoke(release);
        return Unit.INSTANCE;
    }
}
