package unnamed;

import java.util.Objects;

/**
 * An app's installed version against the catalog's: installed at all, a newer release, an older
 * release, and a signing certificate that does not match.
 */
public final class UpdateState {
    public final boolean installed, updateAvailable, downgrade, mismatch;

    public UpdateState(boolean installed, boolean updateAvailable, boolean downgrade, boolean mismatch) {
        this.installed = installed;
        this.updateAvailable = updateAvailable;
        this.downgrade = downgrade;
        this.mismatch = mismatch;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof UpdateState)) return false;
        UpdateState u = (UpdateState) o;
        return installed == u.installed && updateAvailable == u.updateAvailable && downgrade == u.downgrade
                && mismatch == u.mismatch;
    }

    @Override
    public int hashCode() {
        return Objects.hash(installed, updateAvailable, downgrade, mismatch);
    }

    @Override
    public String toString() {
        return "UpdateState(installed=" + installed + ", updateAvailable=" + updateAvailable + ", downgrade="
                + downgrade + ", mismatch=" + mismatch + ")";
    }
}
