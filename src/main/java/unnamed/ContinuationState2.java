/*
 * Continuation passed to TextClassifyWorker.process. u saves the resumed value in result, marks
 * label, and calls process again with owner, null, zero, null and this object.
 */
package unnamed;

public final class ContinuationState2 extends ContinuationImpl {
    public Object previous;
    public SyncMutex list;
    public CharSequence text;
    public long offset;
    public Object result;
    public int label;
    public final TextClassifyWorker owner;

    public ContinuationState2(TextClassifyWorker textClassifyWorker, ContinuationImpl continuation) {
        super(continuation);
        this.owner = textClassifyWorker;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        // Sets the sign bit to mark a resumed call.
        this.label |= Integer.MIN_VALUE;
        return TextClassifyWorker.process(this.owner, null, 0L, null, this);
    }
}
