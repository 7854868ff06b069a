package unnamed;

/** Moves an anchored draggable's offset (AnchoredDragScope); a drags to an offset with no velocity. */
public interface l7 {
    void dragTo(float newOffset, float lastKnownVelocity);

    static void a(l7 scope, float newOffset) {
        scope.dragTo(newOffset, 0.0f);
    }
}
