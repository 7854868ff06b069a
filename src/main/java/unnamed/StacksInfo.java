package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * The viewer's own list shown on a profile page (SettingsPage, ComposeSectionContent's stack scope
 * ox2): the own profile's saved list state (SavedListState) is one.
 */
public class StacksInfo extends ox2 {
    public final List stacks;

    public StacksInfo(List stacks) {
        this.stacks = stacks;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StacksInfo)) {
            return false;
        }
        StacksInfo o = (StacksInfo) other;
        return Objects.equals(stacks, o.stacks);
    }

    @Override
    public int hashCode() {
        return Objects.hash(stacks);
    }

    @Override
    public String toString() {
        return "StacksInfo(stacks=" + stacks + ")";
    }
}
