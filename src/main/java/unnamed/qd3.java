/*
 * Coroutine type whose U passes each throwable to zj1.M with l and always returns true.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public class qd3 extends CoroutineBase {
	@Override
	public final boolean U(Throwable e) {
		zj1.M(l, e);
		return true;
	}
	
	public qd3(CoroutineContext context, boolean active) {
		super(context, active);
	}
}
