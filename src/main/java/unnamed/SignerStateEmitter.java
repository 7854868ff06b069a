package unnamed;

/**
 * The remote signer's link to MainActivity: the result launcher that the activity registers in
 * onCreate to ask the signer app, and the signer job that a real finish of the activity cancels.
 * NostrSignerClient is this link under its Kotlin names (signerSession, pendingJob).
 */
public class SignerStateEmitter {
    public RegistryLauncher launcher;
    public JobHandle job;
}
