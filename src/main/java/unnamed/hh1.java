package unnamed;

/** Bounds check of a byte range; hh1's other members come with the Compose layer. */
public final class hh1 {
    private hh1() {
    }

    /** Fails unless [offset, offset + byteCount) lies within size bytes. */
    public static void r(long size, long offset, long byteCount) {
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }

    /** rememberSaveable of ComposeRenderer under this short name. */
    public static Object H(Object[] inputs, Function0 init, Composer composer, int changed) {
        return ComposeRenderer.rememberSaveable(inputs, init, composer, changed);
    }

    /**
     * The path of a group read through reader: the group's key with slot (null when the group
     * itself is meant), then the key of each enclosing group out to the root.
     */
    public static java.util.ArrayList O(z83 reader, int group, Integer slot) {
        java.util.ArrayList path = new java.util.ArrayList();
        int[] groups = reader.b;
        for (int at = group; at >= 0; ) {
            path.add(new wb2(groups[at * 5], at == group ? slot : null));
            int distance = groups[at * 5 + 2];
            at = distance == 0 ? -1 : at - distance;
        }
        return path;
    }

    /** A composable over a vp2 (ComposableLambdaWrapper kind 5 restarts it; nothing builds that kind); no first-commit file holds its body. */
    public static void h(Modifier modifier, vp2 value, ComposableLambdaImpl content, Composer composer, int changed) {
        throw new IllegalStateException("hh1.h: only ComposableLambdaWrapper kind 5 calls it, and no file builds a ComposableLambdaWrapper");
    }

    /** AnimatedVisibility over a transition state (ComposableLambdaWrapper kind 20, which nothing builds). */
    public static void b(a62 visibleState, Modifier modifier, EnterTransition enter, ExitTransition exit, String label,
            ComposableLambdaImpl content, Composer composer, int changed) {
        throw new IllegalStateException("hh1.b (AnimatedVisibility): only ComposableLambdaWrapper kind 20 calls it, and no file builds a ComposableLambdaWrapper");
    }
}
