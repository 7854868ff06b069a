package unnamed;

import android.os.Handler;
import android.os.Looper;

/** The handler on whose queue a client posts its request timeouts (StateLambda kind 13). */
public class HandlerQueue extends Handler {
    public HandlerQueue(Looper looper) {
        super(looper);
    }
}
