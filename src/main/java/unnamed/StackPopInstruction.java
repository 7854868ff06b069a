/*
 * Composition instruction that acts only when the scope passed as argument 0 is among the
 * tracker's paused scopes. It then pops the tracker's stack into current and removes the scope,
 * and otherwise it does nothing.
 */
package unnamed;

import java.util.ArrayList;

public final class StackPopInstruction extends Instruction {
    public static final StackPopInstruction DEFAULT = new StackPopInstruction(0, 1, 1);

    public StackPopInstruction(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void execute(OperationArgs args, NodeApplier applier, SlotEditor slots, RememberTracker tracker, ItemProvider handler) {
        ScopeUpdateScope scopeUpdate = (ScopeUpdateScope) args.getObject(0);
        SetStorage scopes = tracker.pausedScopes;
        if (scopes != null && ((ScopeEntry) scopes.get(scopeUpdate)) != null) {
            // Restores the previously pushed state before dropping the scope
            ArrayList stack = tracker.stack;
            if (stack != null) {
                // The stack must be non-empty at this point, because remove(size() - 1) on an
                // empty list throws; a popped null is discarded and current is kept.
                ItemVector previous = (ItemVector) stack.remove(stack.size() - 1);
                if (previous != null) {
                    tracker.current = previous;
                }
            }
            scopes.remove(scopeUpdate);
        }
    }
}
