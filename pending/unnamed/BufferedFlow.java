package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface BufferedFlow extends cx0 {

    cx0 buffer(CoroutineContext context, int capacity, fx overflow);

    // Calls buffer, replacing each argument whose bit is set in mask with its default.
    static cx0 buffer$default(BufferedFlow bufferedFlow, CoroutineContext context, int capacity, fx overflow, int mask) {
        return bufferedFlow.buffer((mask & 1) != 0 ? fr0.h : context, (mask & 2) != 0 ? -3 : capacity, (mask & 4) != 0 ? fx.SUSPEND : overflow);
    }
}
