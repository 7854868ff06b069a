/*
 * Carries the identity of a function reference as an immutable value: owner class, bound value,
 * name, descriptor, arity and flag bits. The first constructor splits the flags argument, and the
 * second fills value with NoneValue.INSTANCE. equals and hashCode both cover all seven fields,
 * size returns the arity, and toString hands the instance to LambdaRenderer.
 */
package unnamed;

import java.io.Serializable;

public class ComponentKey implements SizedContent, Serializable, Function {

    public ComponentKey(int arity, int flags, Class ownerClass, Object value, String key, String sign) {
        this.value = value;
        this.ownerClass = ownerClass;
        this.name = key;
        this.descriptor = sign;
        this.isOptional = (flags & 1) == 1;
        this.arity = arity;
        // The shift drops bit 0, which already went into isOptional; for example, flags 5 (binary
        // 101) gives isOptional true and extraFlags 2.
        this.extraFlags = flags >> 1;
    }

    @Override
    public final int size() {
        return arity;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj instanceof ComponentKey) {
            ComponentKey other = (ComponentKey) obj;
            if (!(isOptional != other.isOptional)
                    && !(arity != other.arity)
                    && !(extraFlags != other.extraFlags)
                    && SignatureUtils.equalsNullSafe(value, other.value)
                    && SignatureUtils.equalsNullSafe(ownerClass, other.ownerClass)
                    && name.equals(other.name)
                    && descriptor.equals(other.descriptor)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = ((value != null) ? value.hashCode() : 0) * 31;
        // Folds the fields in the same order that equals checks them, multiplying by 31 at each
        // step; 1231 and 1237 are the values Boolean.hashCode uses for true and false.
        return ((HashUtils.addHash(HashUtils.addHash((result + ((ownerClass != null) ? ownerClass.hashCode() : 0)) * 31, 31, name), 31, descriptor) + (isOptional ? 1231 : 1237)) * 31 + arity) * 31 + extraFlags;
    }

    @Override
    public final String toString() {
        return LambdaRenderer.render(this);
    }

    public final Class ownerClass;
    public final Object value;
    public final int arity;
    public final String name;
    public final String descriptor;
    public final boolean isOptional;
    public final int extraFlags;

    public ComponentKey(int arity, Class ownerClass, String name, String descriptor, int flags) {
        // The flags argument moves from last to second position here, and value is
        // NoneValue.INSTANCE rather than null, so two such keys with matching other fields are
        // equal.
        this(arity, flags, ownerClass, NoneValue.INSTANCE, name, descriptor);
    }
}
