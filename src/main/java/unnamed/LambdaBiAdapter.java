/*
 * Wraps a value and a flag as a two-argument callback whose first argument must be a Composer;
 * kind picks which call receives the value, the flag and that composer.
 */
package unnamed;

/**
 * Adapts a two-argument call into one of four calls chosen by kind. The Integer argument is only
 * null-checked; the callee always receives ChangedFlags.U(1).
 */
public final class LambdaBiAdapter implements Function2 {
    /**
     * Selects the branch in invoke. Kinds 0, 1 and 2 each have their own call, and any other value
     * falls through to CatalogUi.CheckFailedBanner.
     */
    public final int kind;
    /**
     * Its runtime type must match the cast in the branch kind selects: TextFieldSelectionManager
     * for 0, Modifier for 1, Function2 for 2 and String otherwise. A mismatch surfaces as
     * ClassCastException only when invoke runs.
     */
    public final Object value;
    public final boolean flag;

    /**
     * Always yields kind 2, so value is later cast to Function2 and passed to rz1.f. mask is not
     * stored.
     */
    public LambdaBiAdapter(boolean flag, Function2 value, int mask) {
        this.kind = 2;
        this.flag = flag;
        this.value = value;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        Unit unit = Unit.a;
        boolean flag = this.flag;
        Object value = this.value;
        switch (kind) {
            case 0:
                {
                    TextFieldSelectionManager node = (TextFieldSelectionManager) value;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    ib0.l(node, flag, composer, ChangedFlags.U(1));
                    return unit;
                }
            case 1:
                {
                    Modifier modifier = (Modifier) value;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    AppComponentsKt.InstalledMark(modifier, flag, composer, ChangedFlags.U(1));
                    return unit;
                }
            case 2:
                {
                    Function2 content = (Function2) value;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    rz1.f(flag, content, composer, ChangedFlags.U(1));
                    return unit;
                }
            default:
                {
                    String text = (String) value;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    CatalogUi.CheckFailedBanner(text, flag, composer, ChangedFlags.U(1));
                    return unit;
                }
        }
    }

    /**
     * General form, in which kind picks the invoke branch. mask is not stored.
     */
    public LambdaBiAdapter(Object value, boolean flag, int mask, int kind) {
        this.kind = kind;
        this.value = value;
        this.flag = flag;
    }
}
