package unnamed;

/**
 * Binding spec that forwards exactly three arguments.
 */
public final class TripleBindingSpec extends hf2 {
    public static final TripleBindingSpec DEFAULT = new TripleBindingSpec(3, 0, 2);

    @Override
    public final void a(zu args, NodeApplier target, d93 slots, nt2 manager, if2 item) {
        // Requires args to hold indices 0 to 2, which are passed to target.h in that order.
        target.h(args.c(0), args.c(1), args.c(2));
    }

    public TripleBindingSpec(int first, int second, int third) {
        super(first, second, third);
    }
}
