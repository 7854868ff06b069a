/*
 * Immutable holder for an app id, two byte arrays and three strings, with equality, hashing and
 * text output. The equals, hashCode and toString methods walk the six fields in the same order.
 * Only appId is dereferenced directly, so equals and hashCode need it to be non-null; the other
 * five fields may be null.
 */
package unnamed;

import java.util.Arrays;

public final class AppArtifact {
    public final String appId;
    public final String about;
    public final String trust;
    public final String security;
    public final byte[] webp;
    public final byte[] vector;

    /**
     * The parameter order (appId, webp, vector, about, security, trust) differs from the field
     * declaration order, so callers must pass the three strings as about, security, trust. The
     * arrays are stored as given, so later writes to a passed array show through this object.
     */
    public AppArtifact(String appId, byte[] webp, byte[] vector, String about, String security, String trust) {
        this.appId = appId;
        this.webp = webp;
        this.vector = vector;
        this.about = about;
        this.security = security;
        this.trust = trust;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof AppArtifact) {
            AppArtifact appArtifact = (AppArtifact) obj;
            // All six fields must match; a non-AppArtifact argument, including null, fails the
            // instanceof test and yields false.
            if (this.appId.equals(appArtifact.appId) && SignatureUtils.equalsNullSafe(this.webp, appArtifact.webp) && SignatureUtils.equalsNullSafe(this.vector, appArtifact.vector) && SignatureUtils.equalsNullSafe(this.about, appArtifact.about) && SignatureUtils.equalsNullSafe(this.security, appArtifact.security) && SignatureUtils.equalsNullSafe(this.trust, appArtifact.trust)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // This is a 31-multiplier chain: each step adds the next field's hash (0 for null) and
        // multiplies by 31, with no multiply after trust. With every optional field null, the
        // result is appId.hashCode() * 31^5.
        int appIdHash = this.appId.hashCode() * 31;
        byte[] webp = this.webp;
        int webpHash = (appIdHash + (webp == null ? 0 : Arrays.hashCode(webp))) * 31;
        byte[] vector = this.vector;
        int vectorHash = (webpHash + (vector == null ? 0 : Arrays.hashCode(vector))) * 31;
        String about = this.about;
        int aboutHash = (vectorHash + (about == null ? 0 : about.hashCode())) * 31;
        String security = this.security;
        int securityHash = (aboutHash + (security == null ? 0 : security.hashCode())) * 31;
        String trust = this.trust;
        return securityHash + (trust != null ? trust.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Arrays.toString prints each byte as a signed decimal, as in [1, -2], and prints null for
        // a missing array.
        String webpText = Arrays.toString(this.webp);
        String vectorText = Arrays.toString(this.vector);
        StringBuilder sb = new StringBuilder("AppArtifact(appId=");
        sb.append(this.appId);
        sb.append(", webp=");
        sb.append(webpText);
        sb.append(", vector=");
        sb.append(vectorText);
        sb.append(", about=");
        sb.append(this.about);
        sb.append(", security=");
        sb.append(this.security);
        sb.append(", trust=");
        sb.append(this.trust);
        sb.append(")");
        return sb.toString();
    }
}
