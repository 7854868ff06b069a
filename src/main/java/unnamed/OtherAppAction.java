package unnamed;

/** Kind 23: the action of an installed app that is not in the catalog, with its package and name. */
public final class OtherAppAction implements Function0 {
    public final Function2 action;
    public final UninstallEntry entry;
    public final int kind;

    public OtherAppAction(Function2 action, UninstallEntry entry, int kind) {
        this.action = action;
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 23) {
            throw new IllegalStateException("OtherAppAction kind " + kind);
        }
        action.invoke(entry.packageName, entry.name);
        return Unit.INSTANCE;
    }
}
