package unnamed;

/**
 * Semantics blocks that R8 merged, by kind: 26 marks the bottom sheet's box as a traversal group
 * (n22, the modal sheet's content).
 */
public final class qj1 implements Function1 {
    public final int kind;

    public qj1(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        if (kind != 26) {
            throw new IllegalStateException("qj1 kind " + kind + " is not created by any file");
        }
        ((SemanticsReceiver) receiver).set(SemanticsProperties.isTraversalGroup, Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
