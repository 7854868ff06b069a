package unnamed;

import java.util.List;
import java.util.Objects;

/** The stacks panel of an app: the stacks to pick from, the user's stacks, the stack being changed, a key that resets the panel, and the last error. */
public class PostState {
    public final List stacks;
    public final List apps;
    public final String busyStackId;
    public final Integer resetKey;
    public final String error;

    public PostState(List stacks, List apps, String busyStackId, Integer resetKey, String error) {
        this.stacks = stacks;
        this.apps = apps;
        this.busyStackId = busyStackId;
        this.resetKey = resetKey;
        this.error = error;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PostState)) {
            return false;
        }
        PostState o = (PostState) other;
        return Objects.equals(stacks, o.stacks)
                && Objects.equals(apps, o.apps)
                && Objects.equals(busyStackId, o.busyStackId)
                && Objects.equals(resetKey, o.resetKey)
                && Objects.equals(error, o.error);
    }

    @Override
    public int hashCode() {
        return Objects.hash(stacks, apps, busyStackId, resetKey, error);
    }

    @Override
    public String toString() {
        return "PostState(stacks=" + stacks + ", apps=" + apps + ", busyStackId=" + busyStackId + ", resetKey=" + resetKey + ", error=" + error + ")";
    }
}
