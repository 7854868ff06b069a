package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Hands the platform input service to text fields; currentSession is the one open session. */
public final class TextInputManager {
    public final InputService service;
    public final AtomicReference currentSession = new AtomicReference(null);
    /** Other name of currentSession. */
    public final AtomicReference b = currentSession;

    public TextInputManager(InputService service) {
        this.service = service;
    }
}
