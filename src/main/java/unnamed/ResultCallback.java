package unnamed;

import android.app.Activity;

/**
 * Activity-result callbacks, by kind (R8 merged them). Kind 3 takes the signer app's answer for
 * the signer link that MainActivity registers it with: the link's pending request (a
 * DeferredResult) completes with the result intent, or with null when the signer gave no
 * RESULT_OK; with no request pending, a late answer is dropped. No file shows the other kinds.
 */
public final class ResultCallback implements Function1 {
    private final int kind;
    private final Object target;

    public ResultCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object result) {
        if (kind != 3) {
            throw new IllegalStateException("ResultCallback kind " + kind + " is not created by any file");
        }
        ResultData answer = (ResultData) result;
        JobHandle pending = ((SignerStateEmitter) target).job;
        if (pending != null) {
            pending.complete(answer.resultCode == Activity.RESULT_OK ? answer.data : null);
        }
        return Unit.INSTANCE;
    }

    /** ActionDispatcher kind 21 completes a callback with Unit: nothing constructs that kind, so no file shows it. */
    public void complete(Object value) {
        throw new IllegalStateException("ResultCallback.complete is reached by no file: nothing builds ActionDispatcher kind 21");
    }
}
