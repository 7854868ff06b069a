package unnamed;

import java.util.ArrayList;

/**
 * The permissions section's pill row (kind 1): AppDetailSectionsKt.permissionItem for each permission
 * line, in order. Waits for AppDetailSectionsKt to come into the build.
 */
public final class PermissionListLambda implements TriFunction {
    public final int kind;
    public final ArrayList permissions;

    public PermissionListLambda(int kind, ArrayList permissions) {
        this.kind = kind;
        this.permissions = permissions;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        throw new IllegalStateException("PermissionListLambda waits for AppDetailSectionsKt");
    }
}
