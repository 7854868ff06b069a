/*
 * Immutable value of a package name, a label and two long times, with equals, hashCode and
 * toString over all four fields.
 */
package unnamed;

import java.util.Objects;

/** A usage event of a package: its label, when it happened and when the app was last used before. */
public final class UsageRecord {
    public final String packageName;
    public final String label;
    public final long timestamp;
    public final long lastUsed;

    public UsageRecord(String packageName, String label, long timestamp, long lastUsed) {
        this.packageName = packageName;
        this.label = label;
        this.timestamp = timestamp;
        this.lastUsed = lastUsed;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UsageRecord)) {
            return false;
        }
        UsageRecord o = (UsageRecord) other;
        // The two strings are compared with Objects.equals, so a null packageName or label matches
        // only another null; the two longs compare by value.
        return Objects.equals(packageName, o.packageName)
                && Objects.equals(label, o.label)
                && timestamp == o.timestamp
                && lastUsed == o.lastUsed;
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes the two longs and covers exactly the fields that equals checks, so
        // equal records hash alike.
        return Objects.hash(packageName, label, timestamp, lastUsed);
    }

    @Override
    public String toString() {
        return "UsageRecord(packageName=" + packageName + ", label=" + label + ", timestamp=" + timestamp + ", lastUsed=" + lastUsed + ")";
    }
}
