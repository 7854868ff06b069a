package unnamed;

/** A relay's answer to a query or publish that failed, with the relay's reason. */
public final class FailedRelayResult {
    public final String reason;

    public FailedRelayResult(String reason) {
        this.reason = reason;
    }
}
