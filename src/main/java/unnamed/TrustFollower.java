/*
 * Value pair of a follower's name and public key, with equality, hashing and text form all derived
 * from both fields.
 */
package unnamed;

public final class TrustFollower {
    public final String name;
    public final String pubkey;

    public TrustFollower(String str, String str2) {
        // Throws NullPointerException here when the name is null, since getClass is called on it.
        str.getClass();
        this.name = str;
        this.pubkey = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TrustFollower) {
                TrustFollower trustFollower = (TrustFollower) obj;
                if (CommonUtils.areEqual(this.name, trustFollower.name) && this.pubkey.equals(trustFollower.pubkey)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.name.hashCode() * 31;
        return this.pubkey.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        // Produces text such as TrustFollower(name=n, pubkey=k).
        return KotlinHelpers.concat("TrustFollower(name=", this.name, ", pubkey=", this.pubkey, ")");
    }
}
