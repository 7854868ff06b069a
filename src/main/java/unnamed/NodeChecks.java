/*
 * Static holder whose one helper forwards its message.
 */
package unnamed;

/** Another name of Preconditions.throwIllegalState. */
public final class NodeChecks {
    /**
     * Private, so the holder is never instantiated.
     */
    private NodeChecks() {
    }

    public static void fail(String message) {
        Preconditions.throwIllegalState(message);
    }
}
