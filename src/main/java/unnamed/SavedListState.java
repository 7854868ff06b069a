package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Objects;

/** The saved apps list: the saved apps and their authors' profiles. */
public final class SavedListState extends ListsState {
    public final List apps;
    public final Map profiles;
    /** Short names callers use for apps and profiles. */
    public final List a;
    public final Map b;
    /** The names the saved list's lazy content reads: the saved app keys and their loaded releases. */
    public final List keys;
    public final Map releases;

    public SavedListState(List apps, Map profiles) {
        super(apps);
        this.apps = apps;
        this.profiles = profiles;
        this.a = apps;
        this.b = profiles;
        this.keys = apps;
        this.releases = profiles;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SavedListState && Objects.equals(apps, ((SavedListState) other).apps)
                && Objects.equals(profiles, ((SavedListState) other).profiles);
    }

    @Override
    public int hashCode() {
        return Objects.hash(apps, profiles);
    }
}
