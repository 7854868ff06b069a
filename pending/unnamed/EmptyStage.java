package unnamed;

public final class EmptyStage extends Stage {
    public static final EmptyStage EMPTY = new EmptyStage(0, 0, 3);

    public EmptyStage(int i, int i1, int i2) {
        super(i, i1, i2);
    }

    @Override
    public final void process(StageTarget target, NodeApplier input, SlotEditor editor, ChangeTracker tracker, ItemProvider itemProvider) {
        editor.closeGroup();
    }
}
