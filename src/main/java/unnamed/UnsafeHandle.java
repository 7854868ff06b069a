package unnamed;

import sun.misc.Unsafe;

/** Reads and writes object fields by raw offset through sun.misc.Unsafe. */
public final class UnsafeHandle {
    public final Unsafe unsafe;

    public UnsafeHandle(Unsafe unsafe) {
        this.unsafe = unsafe;
    }

    public Object getObject(long offset, Object target) {
        return unsafe.getObject(target, offset);
    }
}
