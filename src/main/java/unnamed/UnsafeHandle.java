package unnamed;

import java.lang.reflect.Field;
import sun.misc.Unsafe;

/** Reads and writes object fields by raw offset through sun.misc.Unsafe. */
public final class UnsafeHandle {
    public final Unsafe unsafe;

    public UnsafeHandle(Unsafe unsafe) {
        this.unsafe = unsafe;
    }

    /** The platform's Unsafe, or null where it cannot be had. */
    public static Unsafe find() {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return (Unsafe) field.get(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }

    public Object getObject(long offset, Object target) {
        return unsafe.getObject(target, offset);
    }

    public void putObject(Object target, long offset, Object value) {
        unsafe.putObject(target, offset, value);
    }
}
