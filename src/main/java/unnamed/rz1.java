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

    /** Asks for a new measure of node's layout node; an insets-consuming node first updates its insets. */
    public static void D(ModifierNode node) {
        if (node instanceof he1) {
            ((he1) node).updateInsets();
        }
        if (node.o != null) {
            AndroidComposeView.invalidateTree(node.o.layoutNode);
        }
    }

    /** A packed dp size (width high, height low), as Density.d0 reads it. */
    public static long c(float width, float height) {
        return OriginPacker.pack(width, height);
    }

    /** A size in dp (packed floats) of whole width and height. */
    public static long c(int width, int height) {
        return OriginPacker.pack((float) width, (float) height);
    }

    /** Pairs to a map in their order, a later key replacing an earlier (Kotlin toMap). */
    public static java.util.Map V(Iterable pairs) {
        return MapUtils.toMap6(pairs);
    }

    /** The avatar (Avatars.Avatar) under this name. */
    public static void g(String pubkey, String pictureUrl, String contentDescription, Modifier modifier, String name, Composer composer,
            int changed) {
        Avatars.Avatar(pubkey, pictureUrl, contentDescription, modifier, name, composer, changed);
    }

    /** Restarted by LambdaBiAdapter kind 2, which nothing builds; no file shows its body. */
    public static void f(boolean flag, Function2 content, Composer composer, int changed) {
        throw new IllegalStateException("rz1.f: only LambdaBiAdapter kind 2 calls it, and no file builds that kind");
    }
}
