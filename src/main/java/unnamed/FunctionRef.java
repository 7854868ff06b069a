package unnamed;

import java.util.Objects;

/**
 * Base class of function-reference objects (Foo::bar): the referenced function's owner class, name
 * and JVM signature, and for a bound reference the receiver it is called on. Subclasses implement
 * the function interface of their arity. Two references are equal when they name the same function
 * on the same receiver.
 */
public abstract class FunctionRef implements Function {
    public final int arity;
    /** The bound receiver, or null for an unbound reference; value is the same object. */
    public final Object receiver;
    public final Object value;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;

    protected FunctionRef(int arity, Class owner, String name, String signature, int flags) {
        this(arity, null, owner, name, signature, 0, flags);
    }

    protected FunctionRef(int arity, Object receiver, Class owner, String name, String signature, int topLevel, int flags) {
        this.arity = arity;
        this.receiver = receiver;
        this.value = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        // Bit 0 marks a top-level (file facade) function.
        this.flags = flags | (topLevel & 1);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof FunctionRef)) {
            return false;
        }
        FunctionRef ref = (FunctionRef) other;
        return arity == ref.arity && flags == ref.flags && Objects.equals(owner, ref.owner)
                && name.equals(ref.name) && signature.equals(ref.signature) && Objects.equals(receiver, ref.receiver);
    }

    @Override
    public int hashCode() {
        return (Objects.hashCode(owner) * 31 + name.hashCode()) * 31 + signature.hashCode();
    }
}
