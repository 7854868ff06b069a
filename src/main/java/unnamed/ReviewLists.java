/*
 * Holds an app page's review and issue lists as one immutable value with field-by-field equality,
 * so two loads with the same lists, stubs, flag and issue compare equal and hash alike.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Objects;

/** Review and issue lists of an app page; incomplete while a page is still loading, issue when loading failed. */
public final class ReviewLists {
    public final List userReviews;
    public final List systemReviews;
    public final List issues;
    public final Map stubs;
    public final boolean incomplete;
    public final LoadIssue issue;

    public ReviewLists(List userReviews, List systemReviews, List issues, Map stubs, boolean incomplete, LoadIssue issue) {
        this.userReviews = userReviews;
        this.systemReviews = systemReviews;
        this.issues = issues;
        this.stubs = stubs;
        this.incomplete = incomplete;
        this.issue = issue;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReviewLists)) {
            return false;
        }
        ReviewLists o = (ReviewLists) other;
        // Lists and the map compare by their own equals, so list order matters; a null field
        // matches only another null field.
        return Objects.equals(userReviews, o.userReviews)
                && Objects.equals(systemReviews, o.systemReviews)
                && Objects.equals(issues, o.issues)
                && Objects.equals(stubs, o.stubs)
                && incomplete == o.incomplete
                && Objects.equals(issue, o.issue);
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes incomplete to a Boolean, so any two values that are equal above also
        // give the same hash.
        return Objects.hash(userReviews, systemReviews, issues, stubs, incomplete, issue);
    }

    @Override
    public String toString() {
        // Prints every field in declaration order, using each list's, the map's and the issue's
        // own toString.
        return "ReviewLists(userReviews=" + userReviews + ", systemReviews=" + systemReviews + ", issues=" + issues + ", stubs=" + stubs + ", incomplete=" + incomplete + ", issue=" + issue + ")";
    }
}
