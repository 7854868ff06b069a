/*
 * Immutable record of an installed package: its key, the platform's PackageInfo, and untyped
 * details and status objects. Equality, hashing and text cover all four fields.
 */
package unnamed;

import android.content.pm.PackageInfo;
import java.util.Objects;

/** An installed package as the app store sees it: its lookup key, the platform's package info, and its details and install status. */
public final class PackageEntry {
    public final String key;
    public final PackageInfo info;
    public final Object details;
    public final Object status;

    public PackageEntry(String key, PackageInfo info, Object details, Object status) {
        this.key = key;
        this.info = info;
        this.details = details;
        this.status = status;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PackageEntry)) {
            return false;
        }
        PackageEntry o = (PackageEntry) other;
        // info is compared with Objects.equals. Unless PackageInfo overrides equals, two entries
        // match only when they hold the same info instance.
        return Objects.equals(key, o.key)
                && Objects.equals(info, o.info)
                && Objects.equals(details, o.details)
                && Objects.equals(status, o.status);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal entries always get equal
        // hashes.
        return Objects.hash(key, info, details, status);
    }

    @Override
    public String toString() {
        return "PackageEntry(key=" + key + ", info=" + info + ", details=" + details + ", status=" + status + ")";
    }
}
