package unnamed;

import java.io.IOException;

/**
 * Thrown when a stream is reset; the reset code is kept for callers to inspect.
 */
public final class StreamResetException extends IOException {
    public final ws0 errorCode;

    public StreamResetException(ws0 errorCode) {
        super("stream was reset: " + errorCode);
        this.errorCode = errorCode;
    }
}
