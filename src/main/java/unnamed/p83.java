package unnamed;

/** A sink of bytes written to a file (tv0.A, tv0.b). */
public interface p83 extends java.io.Closeable {
}
