package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class qe0 extends fe0 {
	public static final qe0 j = new qe0();
	public static final kh0 k = cm0.a;

	@Override
	public final void O(CoroutineContext context, Runnable block) {
		context.getClass();
		block.getClass();
		// Dispatch always forwards to k, and Q answers true for every context.
		k.O(context, block);
	}

	@Override
	public final boolean Q(CoroutineContext context) {
		context.getClass();
		k.getClass();
		return !false;
	}
}
