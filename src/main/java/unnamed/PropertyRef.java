/*
 * Both constructors forward the receiver, owner, name and signature to FunctionRef. getValue finds
 * the getter once by reflection, caches it in getter, and calls it on each read.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Reference to a property bound to its receiver (receiver::prop). Reading it calls the getter that
 * the JVM signature names, e.g. "getValue()Ljava/lang/Object;", on the receiver; invoking it as a
 * function reads it too.
 */
public final class PropertyRef extends FunctionRef implements Function0 {
    private Method getter;

    public PropertyRef(int kind, int flags, Class owner, Object receiver, String name, String signature) {
        super(0, receiver, owner, name, signature, 0, flags);
    }

    public PropertyRef(int arity, Object receiver, Class owner, String name, String signature, int topLevel, int flags, int kind) {
        super(arity, receiver, owner, name, signature, topLevel, flags);
    }

    public Object getValue() {
        try {
            if (getter == null) {
                // Takes the text before '(': "getValue()Ljava/lang/Object;" gives "getValue".
                String getterName = signature.substring(0, signature.indexOf('('));
                // Public getters, inherited ones included, are looked up on the receiver's runtime
                // class. A static reference with no receiver uses owner. On failure, owner's
                // declared methods, which include non-public ones, are tried.
                Class type = receiver != null ? receiver.getClass() : owner;
                Method found;
                try {
                    found = type.getMethod(getterName);
                } catch (NoSuchMethodException e) {
                    found = owner.getDeclaredMethod(getterName);
                }
                found.setAccessible(true);
                getter = found;
            }
            // A null receiver makes this a static call.
            return getter.invoke(receiver);
        } catch (InvocationTargetException e) {
            // This catch must come before the next one, because InvocationTargetException is
            // itself a ReflectiveOperationException; it rethrows what the getter threw.
            throw Reflection.rethrowCause(e);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No getter " + signature + " on " + owner.getName(), e);
        }
    }

    @Override
    public Object invoke() {
        return getValue();
    }
}
