package unnamed;

/**
 * Owner of two suspend methods; their frames (ResultContinuation, SuspendOwnerContinuation)
 * re-enter them with themselves when resumed. The static forms take the owner first.
 */
public interface SuspendOwner {
    Object resume(Continuation frame);

    Object resumeFrom(Continuation frame);

    static Object resume(SuspendOwner owner, Continuation frame) {
        return owner.resume(frame);
    }

    static Object resumeFrom(SuspendOwner owner, Continuation frame) {
        return owner.resumeFrom(frame);
    }
}
