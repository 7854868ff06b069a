/*
 * A value object that wraps the app of one update row. Equality, hash and text all come from that
 * app alone.
 */
package unnamed;

import java.util.Objects;

/** An update row's app. */
public final class UpdateAction {
    public final AppRelease app;

    public UpdateAction(AppRelease app) {
        this.app = app;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdateAction)) {
            return false;
        }
        UpdateAction o = (UpdateAction) other;
        // Whether two actions are equal depends entirely on AppRelease.equals, and two null apps
        // also count as equal.
        return Objects.equals(app, o.app);
    }

    @Override
    public int hashCode() {
        return Objects.hash(app);
    }

    @Override
    public String toString() {
        return "UpdateAction(app=" + app + ")";
    }
}
