/*
 * Subclasses provide source(), contentLength() and contentType(), and the concrete methods build
 * on those. string() picks a charset from the content type's parameters and lets readBomCharset
 * adjust it from the start of the body. It then reads everything and closes the source whether
 * reading succeeds or fails. A close failure during a failed read is attached as suppressed to
 * that read failure. Checked throwables leave string() unchanged through sneakyThrow, since the
 * method declares none.
 */
package unnamed;

import java.io.Closeable;
import java.nio.charset.Charset;

// Body of an HTTP response, read from a buffered source.
public abstract class ResponseBodyBase implements Closeable {
    // Shared body with no content: an empty buffer of length zero.
    public static final TimedEntry EMPTY_BODY;

    static {
        ByteHolder empty = ByteHolder.EMPTY;
        Buffer2 buffer = new Buffer2();
        buffer.write(empty);
        long length = empty.data.length;
        EMPTY_BODY = new TimedEntry(length, buffer);
    }

    @Override
    public void close() {
        // Closing the body closes the subclass's source through IoUtils.closeQuietly.
        IoUtils.closeQuietly(source());
    }

    // Reads the whole body as text, using the content type's charset or UTF-8, and closes the source.
    public final String string() {
        try {
            BufferedSource source = source();
            Throwable closeFailure = null;
            String result = null;
            Throwable failure;
            body: {
                try {
                    MediaType contentType = contentType();
                    Charset charset;
                    if (contentType != null) {
                        RegexPattern regexPattern = MediaType.parameterPattern;
                        String[] parameters = contentType.parameters;
                        // lastIndex is the last even index within parameters.length - 1, so the
                        // loop visits name slots only. Four entries give 2. An empty array gives
                        // -1, so the loop is skipped.
                        int lastIndex = kotlin.internal.ProgressionUtilKt.getProgressionLastElement(0, parameters.length - 1, 2);
                        // Parameters are stored as name/value pairs.
                        String charsetName = null;
                        if (lastIndex >= 0) {
                            for (int index = 0; ; index += 2) {
                                // Names match case-insensitively, and the first charset parameter
                                // found wins.
                                if (StringPredicates.equalsIgnoreCase(parameters[index], "charset", true)) {
                                    charsetName = parameters[index + 1];
                                    break;
                                }
                                if (index == lastIndex) {
                                    break;
                                }
                            }
                        }
                        if (charsetName != null) {
                            try {
                                charset = Charset.forName(charsetName);
                            } catch (IllegalArgumentException unsupported) {
                                charset = null;
                            }
                        } else {
                            charset = null;
                        }
                        if (charset == null) {
                            charset = Charsets.UTF_8;
                        }
                    } else {
                        charset = Charsets.UTF_8;
                    }
                    // readBomCharset may replace the chosen charset with one indicated by a byte
                    // order mark at the start of the source.
                    result = source.readString(BomUtils.readBomCharset(source, charset));
                } catch (Throwable bodyFailure) {
                    failure = bodyFailure;
                    if (source != null) {
                        try {
                            source.close();
                        } catch (Throwable suppressed) {
                            // The close error is attached to the read failure, so the read failure
                            // is the one thrown.
                            MapUtils.addSuppressed(failure, suppressed);
                        }
                    }
                    break body;
                }
                try {
                    source.close();
                } catch (Throwable closeError) {
                    closeFailure = closeError;
                }
                // When reading succeeded, a close failure alone is thrown and the read result is
                // dropped.
                failure = closeFailure;
            }
            if (failure != null) {
                throw failure;
            }
            return result;
        } catch (Throwable undeclared) {
            // sneakyThrow rethrows the same throwable unchanged. The surrounding throw only gives
            // this block a way out, since the call never returns.
            throw sneakyThrow(undeclared);
        }
    }

    public final String text() {
        // An alias for string(), with the same charset choice and closing.
        return string();
    }

    public abstract BufferedSource source();

    public abstract long contentLength();

    public abstract MediaType contentType();

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** contentType under its short name. */
    public final MediaType d() {
        return contentType();
    }

    /** contentLength under its short name. */
    public final long b() {
        return contentLength();
    }
}
