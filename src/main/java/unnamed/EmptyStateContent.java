package unnamed;

/** A catalog row's trailing content (SourceLabel.catalogSection kind 27); catalogSection has no caller, so nothing reaches it. */
public final class EmptyStateContent implements TriFunction {
    public final Object listeners;
    public final Object catalogState;
    public final int kind;

    public EmptyStateContent(Object listeners, Object catalogState, int kind) {
        this.listeners = listeners;
        this.catalogState = catalogState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object a, Object b, Object c) {
        throw new IllegalStateException("EmptyStateContent kind " + kind + " is reached by no file: SourceLabel.catalogSection has no caller");
    }
}
