/*
 * Pairs a running task's icon and label and compares by value: two states are equal when both
 * fields are equal.
 */
package unnamed;

import java.util.Objects;

/** A running task as shown in a list: its icon and label. */
public final class TaskState {
    public final ProgressInfo icon;
    public final String label;

    public TaskState(ProgressInfo icon, String label) {
        this.icon = icon;
        this.label = label;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TaskState)) {
            return false;
        }
        TaskState o = (TaskState) other;
        // Objects.equals counts two null icons or two null labels as equal, so fields left empty
        // still match.
        return Objects.equals(icon, o.icon)
                && Objects.equals(label, o.label);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal states hash alike.
        return Objects.hash(icon, label);
    }

    @Override
    public String toString() {
        return "TaskState(icon=" + icon + ", label=" + label + ")";
    }
}
