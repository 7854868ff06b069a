/*
 * Value type naming who a zap supports and whether that is a catalog. Equality and hashing use
 * both fields, so instances with the same name and flag are equal.
 */
package unnamed;

import java.util.Objects;

/** Who a zap supports: a catalog or the app's developer, by name. */
public final class SupportInfo {
    public final String name;
    public final boolean isCatalog;

    public SupportInfo(String name, boolean isCatalog) {
        this.name = name;
        this.isCatalog = isCatalog;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SupportInfo)) {
            return false;
        }
        SupportInfo o = (SupportInfo) other;
        // Objects.equals treats two null names as equal instead of throwing.
        return Objects.equals(name, o.name)
                && isCatalog == o.isCatalog;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, which keeps equal instances hashing
        // alike.
        return Objects.hash(name, isCatalog);
    }

    @Override
    public String toString() {
        return "SupportInfo(name=" + name + ", isCatalog=" + isCatalog + ")";
    }
}
