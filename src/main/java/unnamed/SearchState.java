package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Objects;

/** Results of a home search: matching stacks, their apps by stack, and matching profiles. */
public final class SearchState extends HomeSections {
    public final List stacks;
    public final Map stackApps;
    public final List profiles;

    public SearchState(List stacks, Map stackApps, List profiles) {
        super(stacks, stackApps, profiles);
        this.stacks = stacks;
        this.stackApps = stackApps;
        this.profiles = profiles;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SearchState)) {
            return false;
        }
        SearchState o = (SearchState) other;
        return Objects.equals(stacks, o.stacks)
                && Objects.equals(stackApps, o.stackApps)
                && Objects.equals(profiles, o.profiles);
    }

    @Override
    public int hashCode() {
        return Objects.hash(stacks, stackApps, profiles);
    }

    @Override
    public String toString() {
        return "SearchState(stacks=" + stacks + ", stackApps=" + stackApps + ", profiles=" + profiles + ")";
    }
}
