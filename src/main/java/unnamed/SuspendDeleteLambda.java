/*
 * Suspend lambda that deletes stale files for one key through StaleFileCleaner, using the app held
 * by the InstallManager. invoke builds a fresh copy bound to the given continuation with create
 * and runs it at once. invokeSuspend first rethrows any failure carried in its result, then calls
 * deleteStaleFiles. All three variant values lead to the same calls in every method; create only
 * copies variant into the new instance.
 */
package unnamed;

public final class SuspendDeleteLambda extends SuspendLambda implements Function2 {
	public final int variant;
	public final InstallManager store;
	public final String key;

	public SuspendDeleteLambda(InstallManager store, String key, Continuation continuation, int variant) {
		super(2, continuation);
		this.variant = variant;
		this.store = store;
		this.key = key;
	}

	@Override
	public final Object invoke(Object scope, Object continuation) {
		switch (this.variant) {
			case 0:
				final CoroutineScopeProvider coroutineScope = (CoroutineScopeProvider) scope;
				final Continuation cont = (Continuation) continuation;
				// create builds the new instance from store, key and the continuation alone; the
				// scope is only cast.
				final SuspendDeleteLambda instance = (SuspendDeleteLambda) this.create(cont, coroutineScope);
				final Unit unit = Unit.INSTANCE;
				// invoke returns Unit whatever invokeSuspend returns.
				instance.invokeSuspend(unit);
				return unit;
			case 1:
				final CoroutineScopeProvider coroutineScope1 = (CoroutineScopeProvider) scope;
				final Continuation cont1 = (Continuation) continuation;
				final SuspendDeleteLambda instance1 = (SuspendDeleteLambda) this.create(cont1, coroutineScope1);
				final Unit unit1 = Unit.INSTANCE;
				instance1.invokeSuspend(unit1);
				return unit1;
			default:
				final CoroutineScopeProvider coroutineScope2 = (CoroutineScopeProvider) scope;
				final Continuation cont2 = (Continuation) continuation;
				final SuspendDeleteLambda instance2 = (SuspendDeleteLambda) this.create(cont2, coroutineScope2);
				final Unit unit2 = Unit.INSTANCE;
				instance2.invokeSuspend(unit2);
				return unit2;
		}
	}

	@Override
	public final Continuation create(Continuation continuation, Object scope) {
		switch (this.variant) {
			case 0:
				return new SuspendDeleteLambda(this.store, this.key, continuation, 0);
			case 1:
				return new SuspendDeleteLambda(this.store, this.key, continuation, 1);
			default:
				return new SuspendDeleteLambda(this.store, this.key, continuation, 2);
		}
	}

	@Override
	public final Object invokeSuspend(Object result) {
		final Unit unit = Unit.INSTANCE;
		switch (this.variant) {
			case 0:
				// A failed result throws here, before deleteStaleFiles is called.
				ResultUtils.throwOnFailure(result);
				StaleFileCleaner.deleteStaleFiles(this.store.app, this.key, null);
				return unit;
			case 1:
				ResultUtils.throwOnFailure(result);
				StaleFileCleaner.deleteStaleFiles(this.store.app, this.key, null);
				return unit;
			default:
				ResultUtils.throwOnFailure(result);
				StaleFileCleaner.deleteStaleFiles(this.store.app, this.key, null);
				return unit;
		}
	}
}
