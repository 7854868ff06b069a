package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * The stacks panel's state (PostState) as the add-to-stack sheet holds it: the user's stacks
 * offered for adding an app, and whether they are still loading; no stack is busy yet.
 */
public final class UserStacksState extends PostState {
    public final boolean loading;

    public UserStacksState(List stacks, boolean loading) {
        super(stacks, java.util.Collections.emptyList(), null, null, null);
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

    /** An app page's stacks panel state as the add-to-stack sheet shows it (StacksSheetContent): loaded. */
    public UserStacksState(PostState state) {
        super(state.stacks, state.apps, state.busyStackId, state.resetKey, state.error);
        this.loading = false;
    }
}
