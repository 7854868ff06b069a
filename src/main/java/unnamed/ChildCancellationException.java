/*
 * A cancellation exception that carries an integer code and the coroutine it names as its parent.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class ChildCancellationException extends CancellationException {
    public final int code;
    public final CoroutineBase parent;

    public ChildCancellationException(int i, CoroutineBase coroutineBase) {
        this.code = i;
        this.parent = coroutineBase;
    }
}
