package unnamed;

/**
 * Pairs a root handle with a transaction block. Both are stored as given, with no null checks.
 */
public final class CallbackPair {
	public final CloseableHandle rootHandle;
	public final TransactionBlock transaction;
	
	public CallbackPair(CloseableHandle rootHandle, TransactionBlock transaction) {
		this.rootHandle = rootHandle;
		this.transaction = transaction;
	}
}
