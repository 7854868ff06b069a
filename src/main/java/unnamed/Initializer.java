package unnamed;

/**
 * Initializers run when an owner's saved-state registry attaches; kind 9 is a ComponentDialog's,
 * which, like an activity's, has no component to attach beyond the registry's own observer.
 */
public final class Initializer implements Function0 {
    public final int kind;
    public final Object owner;

    public Initializer(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
