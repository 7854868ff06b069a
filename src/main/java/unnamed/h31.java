package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** Base of generated protobuf messages: i answers the numbered generated-code requests (build info, new instance, builder, default instance, parser). */
public abstract class h31 implements ProtoMessage {
    /** Fields read from the wire that the message's schema does not know. */
    public UnknownFields unknownFields = UnknownFields.DEFAULT_INSTANCE;

    public abstract Object i(int method);

    /** The default instance of this message's type (request 6). */
    @Override
    public h31 defaultInstance() {
        return (h31) i(6);
    }

    /** Calls a generated accessor; what the accessor throws is rethrown unchecked. */
    public static Object invokeOrDie(Method method, Object target) {
        try {
            return method.invoke(target);
        } catch (IllegalAccessException e) {
            throw new RuntimeException("Couldn't use Java reflection to implement protocol message reflection.", e);
        } catch (InvocationTargetException e) {
            throw Reflection.rethrowCause(e);
        }
    }
}
