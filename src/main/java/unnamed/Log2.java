package unnamed;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.NoSuchElementException;

/**
 * Failures that several libraries raise through one helper each: an empty iterator or
 * collection, an illegal state, a rejected key (GeneralSecurityException), a malformed zip
 * (IOException) and a write to a read-only message. Checked exceptions pass through unchanged.
 */
public final class Log2 {
    private Log2() {
    }

    /** next() past the end, or the first of an empty collection. */
    public static void fail() {
        throw new NoSuchElementException();
    }

    public static void noSuchElement() {
        fail();
    }

    public static void throwEmpty() {
        fail();
    }

    public static void fail(String message) {
        Checks.throwIllegalState(message);
    }

    /** The message is followed by the offending value. */
    public static void failWith(Object value, String message) {
        Checks.throwIllegalState(message + value);
    }

    public static void logError(String message) {
        throw Intrinsics.sneakyThrow(new GeneralSecurityException(message));
    }

    public static void reject(String message) {
        logError(message);
    }

    public static void logWithValue(Object value, String message) {
        logError(message + value);
    }

    public static void warn(String message) {
        throw Intrinsics.sneakyThrow(new IOException(message));
    }

    public static void reportImmutable() {
        throw new UnsupportedOperationException();
    }

    /** Writes message (and error's stack trace, when given) to the platform log at level under tag. */
    public static void log(int level, String tag, String message, Throwable error) {
        android.util.Log.println(level, tag, error == null ? message : message + "\n" + android.util.Log.getStackTraceString(error));
    }
}
