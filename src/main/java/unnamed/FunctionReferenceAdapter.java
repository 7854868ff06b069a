package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Bound reference to a method of its receiver (receiver::method), of arity 0, 1 or 2: invoking it
 * calls the method that name and JVM signature give with the arguments, and returns its result, or
 * Unit for a void method. kind tells apart the references one call site makes.
 */
public class FunctionReferenceAdapter extends FunctionRef implements Function0, Function1, Function2 {
    public final int kind;
    private Method method;

    public FunctionReferenceAdapter(int arity, Object receiver, Class owner, String name, String signature, int topLevel, int flags, int kind) {
        super(arity, receiver, owner, name, signature, topLevel, flags);
        this.kind = kind;
    }

    private Method method() throws NoSuchMethodException {
        if (method == null) {
            String params = signature.substring(signature.indexOf('(') + 1, signature.indexOf(')'));
            int count = 0;
            for (int i = 0; i < params.length(); i++, count++) {
                while (params.charAt(i) == '[') {
                    i++;
                }
                if (params.charAt(i) == 'L') {
                    i = params.indexOf(';', i);
                }
            }
            for (Class type = receiver != null ? receiver.getClass() : owner; type != null && method == null; type = type.getSuperclass()) {
                for (Method m : type.getDeclaredMethods()) {
                    if (m.getName().equals(name) && m.getParameterCount() == count) {
                        m.setAccessible(true);
                        method = m;
                        break;
                    }
                }
            }
            for (Method m : method == null ? owner.getMethods() : new Method[0]) {
                // A default method of an interface owner (the receiver's classes don't declare it).
                if (m.getName().equals(name) && m.getParameterCount() == count) {
                    method = m;
                    break;
                }
            }
            if (method == null) {
                throw new NoSuchMethodException(owner.getName() + "." + name + signature);
            }
        }
        return method;
    }

    protected Object call(Object... args) {
        try {
            Method m = method();
            Object result = m.invoke(receiver, args);
            return m.getReturnType() == void.class ? Unit.INSTANCE : result;
        } catch (InvocationTargetException e) {
            throw Reflection.rethrowCause(e);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public Object invoke() {
        return call();
    }

    @Override
    public Object invoke(Object arg) {
        return call(arg);
    }

    @Override
    public Object invoke(Object first, Object second) {
        return call(first, second);
    }
}
