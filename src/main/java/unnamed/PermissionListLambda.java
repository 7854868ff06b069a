/*
 * Emits one permission item per line in list order, or skips the whole group when shouldExecute
 * returns false.
 */
package unnamed;

import java.util.ArrayList;

/**
 * The permissions section's pill row (kind 1): AppDetailSectionsKt.permissionItem for each permission
 * line, in order.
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
        Composer c = (Composer) composer;
        // The second argument is false only when bit 4 of changed is set and bit 0 is clear: 16
        // gives false, while 17 and 0 give true.
        if (c.shouldExecute((Integer) changed & 1, ((Integer) changed & 17) != 16)) {
            for (Object line : permissions) {
                AppDetailSectionsKt.permissionItem((PermissionLine) line, c, 0);
            }
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
