package unnamed;

/** A payload handed to a listener (SharedUtils.onPayload) or kept by PayloadHolder; no caller reads into it. */
public interface Payload {
}
