/*
 * ProgressInfo is a value holder: equals and hashCode both use the icon resource id and the
 * description, so two instances with the same pair are interchangeable as map or set keys.
 */
package unnamed;

import java.util.Objects;

/** The icon of a running task and its description. */
public final class ProgressInfo {
    public final int iconRes;
    public final String description;

    public ProgressInfo(int iconRes, String description) {
        this.iconRes = iconRes;
        this.description = description;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProgressInfo)) {
            return false;
        }
        ProgressInfo o = (ProgressInfo) other;
        // Objects.equals lets two null descriptions match.
        return iconRes == o.iconRes
                && Objects.equals(description, o.description);
    }

    @Override
    public int hashCode() {
        return Objects.hash(iconRes, description);
    }

    @Override
    public String toString() {
        return "ProgressInfo(iconRes=" + iconRes + ", description=" + description + ")";
    }
}
