package unnamed;

import java.util.List;

/**
 * A TLS handshake as ComposeUtils2.parseTlsInfo reads it from a session: version, cipher suite,
 * local certificates, and the peer's certificates, read on first use.
 */
public final class s41 {
    public final un3 tlsVersion;
    public final l40 cipherSuite;
    public final List localCertificates;
    public final LazyValue peerCertificates;

    public s41(un3 tlsVersion, l40 cipherSuite, List localCertificates, Function0 peerCertificates) {
        this.tlsVersion = tlsVersion;
        this.cipherSuite = cipherSuite;
        this.localCertificates = localCertificates;
        this.peerCertificates = new LazyValue(peerCertificates);
    }

    @Override
    public String toString() {
        return "Handshake{tlsVersion=" + tlsVersion + " cipherSuite=" + cipherSuite + '}';
    }
}
