/*
 * Immutable pair holding a PlaceholderSpec and a ComposableLambdaImpl, both set only at
 * construction.
 */
package unnamed;

public final class CallbackPair {
	public final PlaceholderSpec rootHandle;
	public final ComposableLambdaImpl transaction;
	
	public CallbackPair(PlaceholderSpec rootHandle, ComposableLambdaImpl transaction) {
		this.rootHandle = rootHandle;
		this.transaction = transaction;
	}
}
