package unnamed;

/** The signer's request options (DispatchFrame kind 0: present when the signer takes requests). */
public final class RequestOptions {
}
