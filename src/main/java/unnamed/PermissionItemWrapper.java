package unnamed;

/** Restart block (kind 2) that calls permissionItem again with the arguments of the first call. */
public final class PermissionItemWrapper implements Function2 {
    public final int changed;
    public final int kind;
    public final PermissionLine permission;

    public PermissionItemWrapper(int changed, int kind, PermissionLine permission) {
        this.changed = changed;
        this.kind = kind;
        this.permission = permission;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        AppDetailSectionsKt.permissionItem(permission, (Composer) composer, ChangedFlags.U(changed | 1));
        return Unit.INSTANCE;
    }
}
