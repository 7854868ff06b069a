/*
 * An instruction whose only effect is closing the current group in the slot editor; EMPTY is a
 * shared instance of it.
 */
package unnamed;

public final class EmptyStage extends Instruction {
    public static final EmptyStage EMPTY = new EmptyStage(0, 0, 3);

    public EmptyStage(int i, int i1, int i2) {
        super(i, i1, i2);
    }

    @Override
    public final void process(OperationArgs target, NodeApplier input, SlotEditor editor, RememberTracker tracker, ItemProvider itemProvider) {
        editor.closeGroup();
    }
}
