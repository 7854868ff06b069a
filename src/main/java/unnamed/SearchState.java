package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Results of a home search: matching stacks, their apps by stack, and matching profiles. The app
 * screen's stacks panel (PackageViewModel.jobFlow) reads the name too: its release and the
 * panel's state (post).
 */
public final class SearchState extends HomeSections {
    public final List stacks;
    public final Map stackApps;
    public final List profiles;
    public final AppRelease release;
    public final PostState post;

    public SearchState(List stacks, Map stackApps, List profiles) {
        this(stacks, stackApps, profiles, null, null);
    }

    /** The app screen's stacks panel: the release shown and the panel's state. */
    public SearchState(AppRelease release, PostState post) {
        this(null, null, null, release, post);
    }

    private SearchState(List stacks, Map stackApps, List profiles, AppRelease release, PostState post) {
        super(stacks, stackApps, profiles);
        this.stacks = stacks;
        this.stackApps = stackApps;
        this.profiles = profiles;
        this.release = release;
        this.post = post;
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
                && Objects.equals(profiles, o.profiles)
                && Objects.equals(release, o.release)
                && Objects.equals(post, o.post);
    }

    @Override
    public int hashCode() {
        return Objects.hash(stacks, stackApps, profiles, release, post);
    }

    @Override
    public String toString() {
        return "SearchState(stacks=" + stacks + ", stackApps=" + stackApps + ", profiles=" + profiles + ")";
    }
}
