package unnamed;

import java.io.OutputStream;

/** A sink that accepts every byte and keeps none. */
public final class DiscardingSink extends OutputStreamSink {
    public DiscardingSink() {
        super(OutputStream.nullOutputStream(), Timeout.NONE);
    }
}
