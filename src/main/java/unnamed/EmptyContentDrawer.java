/*
 * Shares one instruction, EMPTY, built with 0, 0 and 3. Running it only calls slots.l(0) and
 * ignores its other four arguments.
 */
package unnamed;

public final class EmptyContentDrawer extends Instruction {
    public static final EmptyContentDrawer EMPTY = new EmptyContentDrawer(0, 0, 3);

    @Override
    public final void a(OperationArgs args, NodeApplier target, SlotEditor slots, RememberTracker observer, ItemProvider provider) {
        slots.l(0);
    }

    public EmptyContentDrawer(int a, int b, int c) {
        super(a, b, c);
    }
}
