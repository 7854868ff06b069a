package unnamed;

/** A handle on an open file (tv0.y). */
public interface ok1 extends java.io.Closeable {
}
