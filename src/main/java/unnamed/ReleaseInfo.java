package unnamed;

import java.util.Objects;

/** What the install and detail screens show of a release: how it stands against the installed app. */
public final class ReleaseInfo {
    public final UpdateState updateState;

    public ReleaseInfo(UpdateState updateState) {
        this.updateState = updateState;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReleaseInfo)) {
            return false;
        }
        ReleaseInfo o = (ReleaseInfo) other;
        return Objects.equals(updateState, o.updateState);
    }

    @Override
    public int hashCode() {
        return Objects.hash(updateState);
    }

    @Override
    public String toString() {
        return "ReleaseInfo(updateState=" + updateState + ")";
    }
}
