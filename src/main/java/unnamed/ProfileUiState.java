/*
 * Immutable snapshot of a profile screen: pubkey, profile, apps, stacks with their apps, an error,
 * an activity feed with two paging flags, mentions and a trust Schema. Equality, hashing and
 * toString cover the eleven primary fields. The alias fields id, notice, activities, isLoading and
 * hasMore are assigned only in the full constructor, from pubkey, error, activity and the two
 * flags, so they always match those fields. The bitmask constructor fills defaults and then
 * delegates to the full one.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ProfileUiState {

    public final String pubkey;
    public final Profile profile;
    public final AppsHolder apps;
    public final List stacks;
    public final Map stackApps;
    public final String error;
    public final List activity;
    public final boolean activityLoading;
    public final boolean activityCanLoadMore;
    public final Map mentions;
    public final Schema trust;

    /**
     * Each set mask bit replaces its argument with a default: 2 gives a null profile, 4 a newly
     * built AppsHolder, 8 and 64 EmptyList, 16 EmptyMap, 32 a null error, 128 loading true and 256
     * can-load-more false. pubkey has no bit. mentions and trust are always the empty map and a
     * fresh Schema. Example: mask 34 (2 | 32) keeps every given value except profile and error,
     * which become null.
     */
    public ProfileUiState(String pubkey, Profile profile, AppsHolder apps, ArrayList stacks, Map stackApps, String error, List activity, boolean activityLoading, boolean activityCanLoadMore, int mask) {
        this(pubkey, (mask & 2) != 0 ? null : profile, (mask & 4) != 0 ? new AppsHolder(null, null, false, false, false, 63) : apps,
            (mask & 8) != 0 ? EmptyList.INSTANCE : stacks, (mask & 16) != 0 ? EmptyMap.INSTANCE : stackApps, (mask & 32) != 0 ? null : error, (mask & 64) != 0 ? EmptyList.INSTANCE : activity, (mask & 128) != 0 ? true : activityLoading, (mask & 256) != 0 ? false : activityCanLoadMore, EmptyMap.INSTANCE, new Schema(null, false, null, false, false, false, false, null, 1023));
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileUiState)) {
            return false;
        }
        ProfileUiState profileUiState = (ProfileUiState) obj;
        // Compares the eleven primary fields with equalsNullSafe and the two booleans with ==. The
        // aliases need no check because the constructor copies them from fields that are compared.
        return SignatureUtils.equalsNullSafe(this.pubkey, profileUiState.pubkey) && SignatureUtils.equalsNullSafe(this.profile, profileUiState.profile) && SignatureUtils.equalsNullSafe(this.apps, profileUiState.apps) && SignatureUtils.equalsNullSafe(this.stacks, profileUiState.stacks) && SignatureUtils.equalsNullSafe(this.stackApps, profileUiState.stackApps) && SignatureUtils.equalsNullSafe(this.error, profileUiState.error) && SignatureUtils.equalsNullSafe(this.activity, profileUiState.activity) && this.activityLoading == profileUiState.activityLoading && this.activityCanLoadMore == profileUiState.activityCanLoadMore && SignatureUtils.equalsNullSafe(this.mentions, profileUiState.mentions) && SignatureUtils.equalsNullSafe(this.trust, profileUiState.trust);
    }

    public final int hashCode() {
        // Uses a 31-multiplier chain in field order, with helpers folding in the lists, maps and
        // booleans. profile and error add 0 when null, but pubkey, apps and trust are dereferenced
        // directly, so they must be non-null for hashing.
        int hash = this.pubkey.hashCode() * 31;
        Profile profile = this.profile;
        int withProfile = (hash + (profile == null ? 0 : profile.hashCode())) * 31;
        int withApps = (this.apps.hashCode() + withProfile) * 31;
        int withStacks = HashMixer.mixList(this.stacks, withApps, 31);
        int withStackApps = HashMixer.mixMap(this.stackApps, withStacks, 31);
        String error = this.error;
        int withError = (withStackApps + (error != null ? error.hashCode() : 0)) * 31;
        int withFlags = HashMixer.mixBoolean(HashMixer.mixBoolean(HashMixer.mixList(this.activity, withError, 31), 31, this.activityLoading), 31, this.activityCanLoadMore);
        int withMentions = HashMixer.mixMap(this.mentions, withFlags, 31);
        // The trust hash is added last, without a further multiply.
        return this.trust.hashCode() + withMentions;
    }

    public final String toString() {
        return "ProfileUiState(pubkey=" + this.pubkey + ", profile=" + this.profile + ", apps=" + this.apps + ", stacks=" + this.stacks + ", stackApps=" + this.stackApps + ", error=" + this.error + ", activity=" + this.activity + ", activityLoading=" + this.activityLoading + ", activityCanLoadMore=" + this.activityCanLoadMore + ", mentions=" + this.mentions + ", trust=" + this.trust + ")";
    }

    public ProfileUiState(String pubkey, Profile profile, AppsHolder apps, List stacks, Map stackApps, String error, List activity, boolean activityLoading, boolean activityCanLoadMore, Map mentions, Schema trust) {
        this.pubkey = pubkey;
        this.profile = profile;
        this.apps = apps;
        this.stacks = stacks;
        this.stackApps = stackApps;
        this.error = error;
        this.activity = activity;
        this.activityLoading = activityLoading;
        this.activityCanLoadMore = activityCanLoadMore;
        this.mentions = mentions;
        this.trust = trust;
        // The aliases are copied from the primary arguments, so both sets of names always hold the
        // same references and values.
        this.id = pubkey;
        this.notice = error;
        this.activities = activity;
        this.isLoading = activityLoading;
        this.hasMore = activityCanLoadMore;
    }

    /** pubkey, error, activity and its loading flags under the names the profile page reads. */
    public final String id, notice;
    public final List activities;
    public final boolean isLoading, hasMore;
}
