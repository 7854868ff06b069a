package unnamed;

/**
 * Base class of lambda objects; a subclass also implements the function interface of its arity.
 */
public abstract class Lambda implements Function {
    public final int arity;

    protected Lambda(int arity) {
        this.arity = arity;
    }
}
