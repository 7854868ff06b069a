package unnamed;

import java.io.IOException;

/** Thrown instead of sending traffic directly while Tor is selected but not usable. */
public final class FallbackRefusedException extends IOException {
    public FallbackRefusedException(String message) {
        super(message);
    }
}
