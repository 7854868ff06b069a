/*
 * Immutable value holding a comments list and a zaps list, compared, hashed and printed by both
 * lists; the no-argument constructor gives a record with two empty lists.
 */
package unnamed;

import java.util.List;

public final class ActivityRecord {
    public final List comments;
    public final List zaps;

    public ActivityRecord(List comments, List zaps) {
        // Calling getClass on each argument makes a null list fail here with a
        // NullPointerException, so both fields are never null.
        comments.getClass();
        zaps.getClass();
        this.comments = comments;
        this.zaps = zaps;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActivityRecord)) {
            return false;
        }
        ActivityRecord that = (ActivityRecord) other;
        if (!SignatureUtils.equalsNullSafe(this.comments, that.comments)) {
            return false;
        }
        if (!SignatureUtils.equalsNullSafe(this.zaps, that.zaps)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two list hashes as 31 * comments + zaps, so records with equal lists hash
        // alike, as equals requires.
        return this.zaps.hashCode() + (this.comments.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ActivityRecord(comments=" + this.comments + ", zaps=" + this.zaps + ")";
    }

    public ActivityRecord() {
        this(EmptyList.INSTANCE, EmptyList.INSTANCE);
    }
}
