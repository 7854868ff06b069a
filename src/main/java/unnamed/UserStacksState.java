package unnamed;

import java.util.List;
import java.util.Objects;

/** The user's stacks offered for adding an app, and whether they are still loading. */
public final class UserStacksState {
    public final List stacks;
    public final boolean loading;

    public UserStacksState(List stacks, boolean loading) {
        this.stacks = stacks;
        this.loading = loading;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserStacksState)) {
            return false;
        }
        UserStacksState o = (UserStacksState) other;
        return Objects.equals(stacks, o.stacks)
                && loading == o.loading;
    }

    @Override
    public int hashCode() {
        return Objects.hash(stacks, loading);
    }

    @Override
    public String toString() {
        return "UserStacksState(stacks=" + stacks + ", loading=" + loading + ")";
    }
}
