package unnamed;

import java.io.IOException;
import java.util.NoSuchElementException;

/** Failures that the merged libraries throw from one place. */
public final class pr0 {
    private pr0() {
    }

    /** The protobuf default branch: an unsupported method. */
    public static void c() {
        Preconditions.throwUnsupported();
    }

    /** An I/O failure with message, thrown although callers do not declare it. */
    public static void g(String message) {
        throw Intrinsics.sneakyThrow(new IOException(message));
    }

    /** A failed requirement whose message is the three parts joined. */
    public static void k(String prefix, Object value, String suffix) {
        Preconditions.illegalArgument(prefix + value + suffix);
    }

    /** next() past the end of an iterator. */
    public static void q() {
        throw new NoSuchElementException();
    }

    /** A failed state check without a message. */
    public static void v() {
        throw new IllegalStateException();
    }
}
