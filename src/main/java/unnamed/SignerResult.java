package unnamed;

/**
 * A signer request's outcome (DispatchFrame kind 2, named Result there; this name keeps Kotlin's
 * Result visible in the package): the session (a SignerSession), the target, policy and config.
 */
public final class SignerResult {
    public final Object session;
    public final Target target;
    public final Policy policy;
    public final Config config;

    public SignerResult(Object session, Target target, Policy policy, Config config) {
        this.session = session;
        this.target = target;
        this.policy = policy;
        this.config = config;
    }
}
