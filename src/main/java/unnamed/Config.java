package unnamed;

/** The configuration of a signer request (DispatchFrame kind 2, kept in its SignerResult). */
public final class Config {
}
