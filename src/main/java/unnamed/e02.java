package unnamed;

/** Kotlin rounding to whole numbers, and closing with a cause. */
public final class e02 {
    private e02() {
    }

    /** The nearest int, halves rounding up; NaN fails. */
    public static int E(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    public static int D(double value) {
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return value > Integer.MAX_VALUE ? Integer.MAX_VALUE : value < Integer.MIN_VALUE ? Integer.MIN_VALUE : (int) Math.round(value);
    }

    public static long F(double value) {
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    public static void s(AutoCloseable resource, Throwable cause) {
        Closeables.closeFinally(resource, cause);
    }

    /** Keys of the text context menu's cut, copy, paste, select-all and autofill items. */
    public static final Object n = new Object(), o = new Object(), p = new Object(), q = new Object(), r = new Object();

    /** A packed int size as a packed float size. */
    public static long K(long intSize) {
        return SizeConversions.toSize(intSize);
    }

    /**
     * NavBackStackEntry.LocalOwnersProvider: content with entry as the view model store, lifecycle
     * and saved-state owner, its saveable state kept in holder under the entry's id.
     */
    public static void d(BackStackEntry entry, SaveableStateHolder holder, ComposableLambdaImpl content, Composer composer, int changed) {
        ProvidedValue[] owners = {LocalOwners.LOCAL.provides(entry), LifecycleOwnerLocal.local.provides(entry),
                SavedStateOwnerLocal.local.provides(entry)};
        CommonKt.CompositionLocalProvider(owners, (Function2) (c, ignored) -> {
            holder.saveableStateProvider(entry.id, content, (Composer) c, 0);
            return Unit.INSTANCE;
        }, composer, 0);
    }

    /** currentValueOf: a composition local's value where node's layout node is composed (its default before that). */
    public static Object u(ModifierNode node, ProvidableCompositionLocal local) {
        CompositionLocalMap locals = NodeKit.requireLayoutNode(node).compositionLocalMap;
        return (locals != null ? locals : CompositionLocalMap.EMPTY).read(local);
    }

    /**
     * observeReads: runs block for node now. What it reads is not watched yet (composition local
     * changes do not reach modifier nodes), so a later change does not run it again.
     */
    public static void A(ModifierNode node, Function0 block) {
        block.invoke();
    }

    /** A list composable (ComposableLambdaWrapper kind 4 restarts it; nothing builds that kind); no first-commit file holds its body. */
    public static void c(ListState state, rn value, Function0 onClick, Composer composer, int changed) {
        throw new IllegalStateException("e02.c: only ComposableLambdaWrapper kind 4 calls it, and no file builds a ComposableLambdaWrapper");
    }

    /** currentValueOf for a node that callers hold as a composition local consumer (a modifier node). */
    public static Object u(ComposableNode node, ProvidableCompositionLocal local) {
        return u((ModifierNode) node, local);
    }
}
