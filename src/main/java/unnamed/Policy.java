package unnamed;

/** The policy of a signer request (DispatchFrame kind 2, kept in its SignerResult). */
public final class Policy {
}
