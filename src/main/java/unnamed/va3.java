package unnamed;

/** A source of bytes read from a file (tv0.B). */
public interface va3 extends java.io.Closeable {
}
