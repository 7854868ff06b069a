/*
 * Gets the process's sun.misc.Unsafe once, when the class initialises. It reads the private static
 * theUnsafe field by reflection. putObject and UnsafeHandle.getObject then share that one
 * instance.
 */
package unnamed;

import java.lang.reflect.Field;
import sun.misc.Unsafe;

/** The process's sun.misc.Unsafe, for reaching message fields by raw offset. */
public final class UnsafeUtil {
    public static final UnsafeHandle unsafe = new UnsafeHandle(load());

    private UnsafeUtil() {
    }

    private static Unsafe load() {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            // A reflection failure here is thrown during class initialisation, so the first use of
            // UnsafeUtil fails.
            throw new IllegalStateException(e);
        }
    }

    /**
     * The offset must be a field offset that belongs to target's class.
     */
    public static void putObject(long offset, Object target, Object value) {
        unsafe.unsafe.putObject(target, offset, value);
    }
}
