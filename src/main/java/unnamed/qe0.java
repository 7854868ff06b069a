package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class qe0 extends kotlinx.coroutines.CoroutineDispatcher {
	public static final qe0 j = new qe0();
	public static final kotlinx.coroutines.MainCoroutineDispatcher k = ServiceDispatchers.a;

	@Override
	public final void dispatch(CoroutineContext context, Runnable block) {
		context.getClass();
		block.getClass();
		// Dispatch always forwards to k, and isDispatchNeeded answers true for every context.
		k.dispatch(context, block);
	}

	@Override
	public final boolean isDispatchNeeded(CoroutineContext context) {
		context.getClass();
		k.getClass();
		return !false;
	}
}
