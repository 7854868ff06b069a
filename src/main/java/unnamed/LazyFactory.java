package unnamed;

/**
 * What a relay client is handed to answer a relay's NIP-42 AUTH challenge with: a signer of the
 * user's events (MultiCaseSuspendLambda case 11 signs the answer with it).
 */
public interface LazyFactory extends Contract {
}
