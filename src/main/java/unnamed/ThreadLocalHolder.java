/*
 * One static ThreadLocal shared process-wide; each thread reads and writes its own value.
 */
package unnamed;

public abstract class ThreadLocalHolder {
    public static final ThreadLocal LOCAL = new ThreadLocal();
}
