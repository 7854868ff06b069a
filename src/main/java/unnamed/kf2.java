package unnamed;

import java.util.ArrayList;

/**
 * The queue of a change list's operations (Operations): each Instruction with the arguments it
 * reads. Y runs them in order against the applier, the slots and the remember tracker, then
 * empties the queue.
 */
public final class kf2 {
    public final ArrayList<Instruction> instructions = new ArrayList<>();
    public final ArrayList<OperationArgs> arguments = new ArrayList<>();

    public void Y(NodeApplier applier, SlotEditor slots, RememberTracker tracker, ItemProvider errorContext) {
        for (int i = 0; i < instructions.size(); i++) {
            instructions.get(i).execute(arguments.get(i), applier, slots, tracker, errorContext);
        }
        instructions.clear();
        arguments.clear();
    }
}
