package unnamed;

import android.content.Context;
import android.os.Process;

/**
 * Short names: CommonKt.mapCapacity, RoundedBox.isSimple; m, whether this process holds a
 * permission (0 when granted).
 */
public final class rz1 {
    private rz1() {
    }

    public static int F(int expectedSize) {
        return CommonKt.mapCapacity(expectedSize);
    }

    public static boolean E(RoundedBox box) {
        return box.isSimple();
    }

    public static int m(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
