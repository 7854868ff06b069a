/*
 * Continuation for SignerAuthFlow.execute whose fields keep values across suspension; resuming
 * stores the result and calls execute again with this object.
 */
package unnamed;

import java.util.List;

public final class ResumeContinuation3 extends ContinuationImpl {
    public long offset;
    public int index;
    public List items;
    public String key;
    public EventUtil step;
    public Object input;
    public int label;
    public final SignerAuthFlow owner;

    public ResumeContinuation3(SignerAuthFlow signerAuthFlow, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = signerAuthFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // The sign bit set on label lets execute tell a resumption from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(0L, 0, null, null, this);
    }
}
