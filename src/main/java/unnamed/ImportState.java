package unnamed;

import java.util.ArrayList;

/** A catalog bundle import in progress: the avatar size limit, the errors so far, and where results go. */
public final class ImportState {
    public final long maxBytes;
    public final ArrayList errors;
    public final Function1 sink;

    public ImportState(long maxBytes, ArrayList errors, Function1 sink) {
        this.maxBytes = maxBytes;
        this.errors = errors;
        this.sink = sink;
    }
}
