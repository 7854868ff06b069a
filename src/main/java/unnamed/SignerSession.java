package unnamed;

import java.util.Objects;

/** The saved remote signer: the user's public key and the signer app's package. */
public final class SignerSession {
    public final String pubkey;
    public final String packageName;
    /** Other name of packageName, shown as "signed in with". */
    public final String signerName;

    public SignerSession(String pubkey, String packageName) {
        this.pubkey = pubkey;
        this.packageName = packageName;
        this.signerName = packageName;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SignerSession && pubkey.equals(((SignerSession) o).pubkey)
                && packageName.equals(((SignerSession) o).packageName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(pubkey, packageName);
    }

    @Override
    public String toString() {
        return "SignerSession(pubkey=" + pubkey + ", packageName=" + packageName + ")";
    }
}
