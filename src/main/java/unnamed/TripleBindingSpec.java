/*
 * An Instruction that calls h on the target applier with the three values its args return for
 * c(0), c(1) and c(2); DEFAULT is built from 3, 0 and 2.
 */
package unnamed;

public final class TripleBindingSpec extends Instruction {
    public static final TripleBindingSpec DEFAULT = new TripleBindingSpec(3, 0, 2);

    @Override
    public final void a(OperationArgs args, NodeApplier target, SlotEditor slots, RememberTracker manager, ItemProvider item) {
        target.h(args.c(0), args.c(1), args.c(2));
    }

    public TripleBindingSpec(int first, int second, int third) {
        super(first, second, third);
    }
}
