/*
 * Value type holding route, label, icon and tag, with equality, hashing and string form over all
 * four fields.
 */
package unnamed;

public final class Destination {

    public final String route;
    public final int label;
    public final int icon;
    public final String tag;

    /**
     * The argument order differs from the field order: label and icon come first, then route and
     * tag.
     */
    public Destination(int label, int icon, String route, String tag) {
        this.route = route;
        this.label = label;
        this.icon = icon;
        this.tag = tag;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Destination)) {
            return false;
        }
        Destination destination = (Destination) obj;
        // route and tag are dereferenced directly, so both must be non-null for equals and
        // hashCode to work.
        return this.route.equals(destination.route) && this.label == destination.label && this.icon == destination.icon && this.tag.equals(destination.tag);
    }

    @Override
    public final int hashCode() {
        return this.tag.hashCode() + Helpers.hashIntMix(this.icon, Helpers.hashIntMix(this.label, this.route.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "Destination(route=" + this.route + ", label=" + this.label + ", icon=" + this.icon + ", tag=" + this.tag + ")";
    }
}
