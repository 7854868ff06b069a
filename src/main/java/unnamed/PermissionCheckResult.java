/*
 * A value holder whose equality, hash and text cover the same three fields. Results with equal
 * key, label and sentiment are therefore interchangeable in sets and maps.
 */
package unnamed;

import java.util.Objects;

/** A badge of an app page: the attribute key, its label, and whether its value is good or bad for users. */
public final class PermissionCheckResult {
    public final String key;
    public final String label;
    public final Sentiment sentiment;

    public PermissionCheckResult(String key, String label, Sentiment sentiment) {
        this.key = key;
        this.label = label;
        this.sentiment = sentiment;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PermissionCheckResult)) {
            return false;
        }
        PermissionCheckResult o = (PermissionCheckResult) other;
        // Objects.equals lets any field be null. Because the class is final, instanceof is enough
        // for symmetry.
        return Objects.equals(key, o.key)
                && Objects.equals(label, o.label)
                && Objects.equals(sentiment, o.sentiment);
    }

    @Override
    public int hashCode() {
        return Objects.hash(key, label, sentiment);
    }

    @Override
    public String toString() {
        return "PermissionCheckResult(key=" + key + ", label=" + label + ", sentiment=" + sentiment + ")";
    }
}
