package unnamed;

/** A stored proof that pubkey vouches for a signing certificate: times, revocation and signature. */
public final class CertificateProofRecord {
    public final String pubkey;
    public final String certificateHash;
    public final long createdAt;
    public final long expiry;
    public final boolean revoked;
    public final String signature;

    public CertificateProofRecord(String pubkey, String certificateHash, long createdAt, long expiry, boolean revoked,
            String signature) {
        this.pubkey = pubkey;
        this.certificateHash = certificateHash;
        this.createdAt = createdAt;
        this.expiry = expiry;
        this.revoked = revoked;
        this.signature = signature;
    }
}
