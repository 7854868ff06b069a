package unnamed;

/**
 * One operation of a change list: how many int and object arguments it reads, and what it does to
 * the applier, the slots and the remembered values. Bit 0 of defaults stands for ints = 0 and bit 1
 * for objects = 0. Subclasses override the body under one of its names: execute, a or process.
 */
public abstract class Instruction {
    public final int ints;
    public final int objects;

    public Instruction(int ints, int objects, int defaults) {
        this.ints = (defaults & 1) != 0 ? 0 : ints;
        this.objects = (defaults & 2) != 0 ? 0 : objects;
    }

    public void execute(OperationArgs args, NodeApplier applier, SlotEditor slots, RememberTracker tracker, ItemProvider errorContext) {
        a(args, applier, slots, tracker, errorContext);
    }

    public void a(OperationArgs args, NodeApplier applier, SlotEditor slots, RememberTracker tracker, ItemProvider errorContext) {
        process(args, applier, slots, tracker, errorContext);
    }

    public void process(OperationArgs args, NodeApplier applier, SlotEditor slots, RememberTracker tracker, ItemProvider errorContext) {
        throw new UnsupportedOperationException(getClass().getName());
    }
}
