package unnamed;

import java.util.Objects;

/** What the catalog knows of a declared app attribute: its label when absent, its label when present, and the value users should expect. */
public final class PermissionSpec {
    public final String label;
    public final String grantedLabel;
    public final Boolean expected;

    public PermissionSpec(String label, String grantedLabel, Boolean expected) {
        this.label = label;
        this.grantedLabel = grantedLabel;
        this.expected = expected;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PermissionSpec)) {
            return false;
        }
        PermissionSpec o = (PermissionSpec) other;
        return Objects.equals(label, o.label)
                && Objects.equals(grantedLabel, o.grantedLabel)
                && Objects.equals(expected, o.expected);
    }

    @Override
    public int hashCode() {
        return Objects.hash(label, grantedLabel, expected);
    }

    @Override
    public String toString() {
        return "PermissionSpec(label=" + label + ", grantedLabel=" + grantedLabel + ", expected=" + expected + ")";
    }
}
