/*
 * Holds a pending call and a flag for whether the session was closed.
 */
package unnamed;

public final class SessionState extends ComposeUtils2 {
    public PendingCall pendingCall;
    public boolean wasClosed;
}
