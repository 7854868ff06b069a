/*
 * Pointer input callbacks that take a long touch point and return booleans, plus a cancel hook.
 */
package unnamed;

public interface InputHandler {
    void cancel();

    boolean onPress(long touchPoint);

    boolean onDrag(long touchPoint, a33 event, int index);

    boolean onMove(long touchPoint, a33 event);

    boolean onRelease(long touchPoint);
}
