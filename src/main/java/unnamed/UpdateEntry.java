/*
 * A row of the updates list that holds an app and the label for its update. Its equality, hash and
 * text come from these two fields.
 */
package unnamed;

import java.util.Objects;

/** A row of the updates list: the app and the label of its update. */
public final class UpdateEntry extends AppUpdateItem {
    public final AppRelease app;
    public final String label;

    public UpdateEntry(AppRelease app, String label) {
        // The app is also passed to AppUpdateItem, but equals and hashCode here only look at this
        // class's own app and label.
        super(app);
        this.app = app;
        this.label = label;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdateEntry)) {
            return false;
        }
        UpdateEntry o = (UpdateEntry) other;
        // Two rows are equal only if both the app and the label match, and null is allowed in
        // either field.
        return Objects.equals(app, o.app)
                && Objects.equals(label, o.label);
    }

    @Override
    public int hashCode() {
        return Objects.hash(app, label);
    }

    @Override
    public String toString() {
        return "UpdateEntry(app=" + app + ", label=" + label + ")";
    }
}
