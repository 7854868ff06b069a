package unnamed;

/** What the app details' proof card shows of a release's proof. */
public final class AppProofState {
    private AppProofState() {
    }

    /** The source of an indexed release: the key of the catalog index whose event backs it (null when none). */
    public static String labelFor(AppRelease app) {
        return app.getProofLevel() == ProofLevel.Indexed ? app.eventPubkey : null;
    }
}
