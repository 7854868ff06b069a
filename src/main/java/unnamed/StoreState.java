/*
 * Holds one snapshot of the updates screen as a value type. The constructor only stores
 * references. equals, hashCode and toString each cover all thirteen fields in the same order. Two
 * states are equal when ready matches and every list and map is equal under Objects.equals, so a
 * null field equals only null. Lists and maps are not copied, so changing one after construction
 * also changes this state's equality and hash.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Objects;

/** The updates screen: whether it is ready, search results, updates, manual updates, updates made while away, installing, installed, ignored and other apps, store apps, installer labels by package, catalog epochs, and the install progress of the installing apps by app id. */
public class StoreState {
    public final boolean ready;
    public final List searchResults;
    public final List updates;
    public final List manualUpdates;
    public final List awayUpdated;
    public final List installing;
    public final List installed;
    public final List ignored;
    /**
     * Named other, which is the same name as the parameter of equals. equals therefore reads this
     * field as this.other, and dropping the this would compare the wrong value.
     */
    public final List other;
    public final List storeApps;
    public final Map installerLabels;
    public final List epochs;
    public final Map installProgress;

    public StoreState(boolean ready, List searchResults, List updates, List manualUpdates, List awayUpdated, List installing, List installed, List ignored, List other, List storeApps, Map installerLabels, List epochs, Map installProgress) {
        this.ready = ready;
        this.searchResults = searchResults;
        this.updates = updates;
        this.manualUpdates = manualUpdates;
        this.awayUpdated = awayUpdated;
        this.installing = installing;
        this.installed = installed;
        this.ignored = ignored;
        this.other = other;
        this.storeApps = storeApps;
        this.installerLabels = installerLabels;
        this.epochs = epochs;
        this.installProgress = installProgress;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without a separate check. A
        // subclass instance can still pass.
        if (!(other instanceof StoreState)) {
            return false;
        }
        StoreState o = (StoreState) other;
        return ready == o.ready
                && Objects.equals(searchResults, o.searchResults)
                && Objects.equals(updates, o.updates)
                && Objects.equals(manualUpdates, o.manualUpdates)
                && Objects.equals(awayUpdated, o.awayUpdated)
                && Objects.equals(installing, o.installing)
                && Objects.equals(installed, o.installed)
                && Objects.equals(ignored, o.ignored)
                && Objects.equals(this.other, o.other)
                && Objects.equals(storeApps, o.storeApps)
                && Objects.equals(installerLabels, o.installerLabels)
                && Objects.equals(epochs, o.epochs)
                && Objects.equals(installProgress, o.installProgress);
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes ready and hashes all fields in declaration order. It uses the same
        // fields as equals, so equal states give equal hashes.
        return Objects.hash(ready, searchResults, updates, manualUpdates, awayUpdated, installing, installed, ignored, other, storeApps, installerLabels, epochs, installProgress);
    }

    @Override
    public String toString() {
        return "StoreState(ready=" + ready + ", searchResults=" + searchResults + ", updates=" + updates + ", manualUpdates=" + manualUpdates + ", awayUpdated=" + awayUpdated + ", installing=" + installing + ", installed=" + installed + ", ignored=" + ignored + ", other=" + other + ", storeApps=" + storeApps + ", installerLabels=" + installerLabels + ", epochs=" + epochs + ", installProgress=" + installProgress + ")";
    }
}
