package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public interface BufferedFlow extends Flow {

    Flow buffer(CoroutineContext context, int capacity, BufferOverflow overflow);

    // Calls buffer, replacing each argument whose bit is set in mask with its default.
    static Flow buffer$default(BufferedFlow bufferedFlow, CoroutineContext context, int capacity, BufferOverflow overflow, int mask) {
        return bufferedFlow.buffer((mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context, (mask & 2) != 0 ? -3 : capacity, (mask & 4) != 0 ? BufferOverflow.SUSPEND : overflow);
    }
}
