/*
 * A value object for an uninstallable app, made of its package name and its display name.
 * Equality, hash and text all depend on these two fields only.
 */
package unnamed;

import java.util.Objects;

/** An app that can be uninstalled, by package and name. */
public final class UninstallEntry {
    public final String packageName;
    public final String name;

    public UninstallEntry(String packageName, String name) {
        this.packageName = packageName;
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UninstallEntry)) {
            return false;
        }
        UninstallEntry o = (UninstallEntry) other;
        // Objects.equals lets either field be null. Two entries with null names and the same
        // package still count as equal.
        return Objects.equals(packageName, o.packageName)
                && Objects.equals(name, o.name);
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal entries always hash alike.
        return Objects.hash(packageName, name);
    }

    @Override
    public String toString() {
        return "UninstallEntry(packageName=" + packageName + ", name=" + name + ")";
    }
}
