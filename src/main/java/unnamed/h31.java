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
    /** The registered default instance of each message type. */
    static final java.util.Map<Class<?>, h31> DEFAULT_INSTANCES = new java.util.concurrent.ConcurrentHashMap<>();

    /** Registers a message type's default instance (its static initializer calls this). */
    public static void t(Class<?> type, h31 defaultInstance) {
        DEFAULT_INSTANCES.put(type, defaultInstance);
    }

    /** Parses data as a message of defaultInstance's type with the type's own parser (request 7). */
    public static h31 r(h31 defaultInstance, ByteString data, ju0 registry) throws qh1 {
        return ((g31) defaultInstance.i(7)).parse(defaultInstance, data.toByteArray());
    }
}
