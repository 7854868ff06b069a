/*
 * Immutable value object of three strings, fact, label and does, which are compared field by field
 * in equals and combined in hashCode and toString.
 */
package unnamed;

public final class Permission {
    public final String fact;
    public final String label;
    public final String does;

    /**
     * Arguments map by position: name becomes fact and desc becomes label.
     */
    public Permission(String name, String desc, String does) {
        this.fact = name;
        this.label = desc;
        this.does = does;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity short-circuits to true; otherwise all three strings must be equal.
        if (this != obj) {
            if (!(obj instanceof Permission)) {
                return false;
            }
            Permission other = (Permission) obj;
            if (!this.fact.equals(other.fact) || !this.label.equals(other.label) || !this.does.equals(other.does)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.does.hashCode() + StringBuilders.hashString(this.fact.hashCode() * 31, 31, this.label);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Permission(fact=");
        sb.append(this.fact);
        sb.append(", label=");
        sb.append(this.label);
        sb.append(", does=");
        return StringBuilders.appendAndBuild(sb, this.does, ")");
    }
}
