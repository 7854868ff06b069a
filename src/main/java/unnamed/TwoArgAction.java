/*
 * Adapts three different calls to one Function2, chosen by the mode each constructor sets: 0 calls
 * ComposeUtils.toggleRow, 1 calls ModifierHelper.row, and any other value calls
 * SliderHelper.handle. Each call passes the stored flag, the stored first and second objects cast
 * back to their types, the composer argument, and changed with bit 0 set, transformed by
 * ComposeUtils2.interleaveBits.
 */
package unnamed;

public final class TwoArgAction implements Function2 {
    /**
     * first and second hold different types in each mode; mode 1 keeps the modifier in second and
     * the action in first.
     */
    public final Object second;
    public final Object first;
    public final boolean flag;
    public final int mode;
    public final int changed;

    public TwoArgAction(Function0 first, boolean flag, Function0 second, int changed) {
        this.mode = 0;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.changed = changed;
    }

    public TwoArgAction(Modifier modifier, Function0 action, boolean flag, int changed) {
        this.mode = 1;
        this.second = modifier;
        this.first = action;
        this.flag = flag;
        this.changed = changed;
    }

    public TwoArgAction(boolean flag, TextDirection position, TextFieldSelectionManager selectionManager, int changed) {
        this.mode = 2;
        this.flag = flag;
        this.first = position;
        this.second = selectionManager;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0: {
                Function0 firstAction = (Function0) this.first;
                Function0 secondAction = (Function0) this.second;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Example: changed 4 becomes 5 before interleaveBits, and a value whose bit 0 is
                // already set passes in unchanged.
                ComposeUtils.toggleRow(firstAction, this.flag, secondAction, composer, ComposeUtils2.interleaveBits(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                Modifier modifier = (Modifier) this.second;
                Function0 action = (Function0) this.first;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                ModifierHelper.row(modifier, action, this.flag, composer, ComposeUtils2.interleaveBits(this.changed | 1));
                return Unit.INSTANCE;
            }
            default: {
                TextDirection position = (TextDirection) this.first;
                TextFieldSelectionManager selectionManager = (TextFieldSelectionManager) this.second;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                SliderHelper.handle(this.flag, position, selectionManager, composer, ComposeUtils2.interleaveBits(this.changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
