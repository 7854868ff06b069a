/*
 * Immutable snapshot of the home screen: the search query and submitted query with their results,
 * stack lists with app maps and paging flags, the activity list with its filter, profiles and
 * catalog keys. equals compares fields in declaration order and stops at the first mismatch.
 * hashCode folds the same fields with a running multiply-by-31 chain, so states that are equal
 * also hash alike. Instances are only built by the constructor and have no setters.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class HomeUiState {
   /**
    * Must be non-null: hashCode calls searchQuery.hashCode() directly.
    */
   public final String searchQuery;
   public final String submittedQuery;
   /**
    * May be null; hashCode counts a null list as 0.
    */
   public final List searchResults;
   public final List searchFacts;
   public final List searchStacks;
   public final Map searchStackApps;
   public final List searchDevelopers;
   public final List stacks;
   public final Map stackApps;
   public final boolean stacksCanLoadMore;
   public final List activity;
   public final Map activityStackApps;
   public final boolean activityCanLoadMore;
   /**
    * equals compares this field with != rather than ObjectUtils.r, and hashCode needs it to be
    * non-null.
    */
   public final LoadType activityFilter;
   public final Map profiles;
   /**
    * Must be non-null for hashCode, which calls catalogKeys.hashCode() directly.
    */
   public final Set catalogKeys;
   public final boolean ready;
   /** ready under the name MainActivity's restore action reads (not part of equals). */
   public final boolean restorePending;

   /**
    * restorePending is copied from ready. Because both fields are final, they stay equal for the
    * life of the object.
    */
   public HomeUiState(String searchQuery, String submittedQuery, List searchResults, List searchFacts, List searchStacks, Map searchStackApps, List searchDevelopers, List stacks, Map stackApps, boolean stacksCanLoadMore, List activity, Map activityStackApps, boolean activityCanLoadMore, LoadType activityFilter, Map profiles, Set catalogKeys, boolean ready) {
      this.searchQuery = searchQuery;
      this.submittedQuery = submittedQuery;
      this.searchResults = searchResults;
      this.searchFacts = searchFacts;
      this.searchStacks = searchStacks;
      this.searchStackApps = searchStackApps;
      this.searchDevelopers = searchDevelopers;
      this.stacks = stacks;
      this.stackApps = stackApps;
      this.stacksCanLoadMore = stacksCanLoadMore;
      this.activity = activity;
      this.activityStackApps = activityStackApps;
      this.activityCanLoadMore = activityCanLoadMore;
      this.activityFilter = activityFilter;
      this.profiles = profiles;
      this.catalogKeys = catalogKeys;
      this.ready = ready;
      this.restorePending = ready;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof HomeUiState)) {
         return false;
      } else {
         HomeUiState state = (HomeUiState)other;
         // Each field is checked in declaration order, and the first one that differs returns
         // false.
         if (!ObjectUtils.r(this.searchQuery, state.searchQuery)) {
            return false;
         } else if (!ObjectUtils.r(this.submittedQuery, state.submittedQuery)) {
            return false;
         } else if (!ObjectUtils.r(this.searchResults, state.searchResults)) {
            return false;
         } else if (!ObjectUtils.r(this.searchFacts, state.searchFacts)) {
            return false;
         } else if (!ObjectUtils.r(this.searchStacks, state.searchStacks)) {
            return false;
         } else if (!ObjectUtils.r(this.searchStackApps, state.searchStackApps)) {
            return false;
         } else if (!ObjectUtils.r(this.searchDevelopers, state.searchDevelopers)) {
            return false;
         } else if (!ObjectUtils.r(this.stacks, state.stacks)) {
            return false;
         } else if (!ObjectUtils.r(this.stackApps, state.stackApps)) {
            return false;
         } else if (this.stacksCanLoadMore != state.stacksCanLoadMore) {
            return false;
         } else if (!ObjectUtils.r(this.activity, state.activity)) {
            return false;
         } else if (!ObjectUtils.r(this.activityStackApps, state.activityStackApps)) {
            return false;
         } else if (this.activityCanLoadMore != state.activityCanLoadMore) {
            return false;
         } else if (this.activityFilter != state.activityFilter) {
            return false;
         } else if (!ObjectUtils.r(this.profiles, state.profiles)) {
            return false;
         } else if (!ObjectUtils.r(this.catalogKeys, state.catalogKeys)) {
            return false;
         } else {
            // ready is the last field compared.
            return this.ready == state.ready;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The inline steps show the pattern, (running + field hash) * 31; the StringBuilders helpers
      // receive the running value, 31 and the next field. The searchQuery hash is multiplied by 31
      // before submittedQuery is folded in.
      int queryHash = StringBuilders.d(this.searchQuery.hashCode() * 31, 31, this.submittedQuery);
      List results = this.searchResults;
      int resultsHash = (queryHash + (results == null ? 0 : results.hashCode())) * 31;
      int factsHash = StringBuilders.h(this.searchFacts, resultsHash, 31);
      int searchStacksHash = StringBuilders.h(this.searchStacks, factsHash, 31);
      int searchStackAppsHash = StringBuilders.i(this.searchStackApps, searchStacksHash, 31);
      int developersHash = StringBuilders.h(this.searchDevelopers, searchStackAppsHash, 31);
      int stacksHash = StringBuilders.h(this.stacks, developersHash, 31);
      int stackAppsHash = StringBuilders.e(StringBuilders.i(this.stackApps, stacksHash, 31), 31, this.stacksCanLoadMore);
      int activityHash = StringBuilders.h(this.activity, stackAppsHash, 31);
      int activityAppsHash = StringBuilders.e(StringBuilders.i(this.activityStackApps, activityHash, 31), 31, this.activityCanLoadMore);
      // activityFilter and catalogKeys are folded in inline, with no null check.
      int filterHash = (this.activityFilter.hashCode() + activityAppsHash) * 31;
      int profilesHash = StringBuilders.i(this.profiles, filterHash, 31);
      int catalogHash = (this.catalogKeys.hashCode() + profilesHash) * 31;
      // ready is added last without a final multiply. For example, when ready is true,
      // Boolean.hashCode gives 1231, so the result is catalogHash + 1231.
      return Boolean.hashCode(this.ready) + catalogHash;
   }

   @Override
   public final String toString() {
      // Prints the fields in declaration order and leaves out restorePending.
      StringBuilder builder = new StringBuilder("HomeUiState(searchQuery=");
      builder.append(this.searchQuery);
      builder.append(", submittedQuery=");
      builder.append(this.submittedQuery);
      builder.append(", searchResults=");
      builder.append(this.searchResults);
      builder.append(", searchFacts=");
      builder.append(this.searchFacts);
      builder.append(", searchStacks=");
      builder.append(this.searchStacks);
      builder.append(", searchStackApps=");
      builder.append(this.searchStackApps);
      builder.append(", searchDevelopers=");
      builder.append(this.searchDevelopers);
      builder.append(", stacks=");
      builder.append(this.stacks);
      builder.append(", stackApps=");
      builder.append(this.stackApps);
      builder.append(", stacksCanLoadMore=");
      builder.append(this.stacksCanLoadMore);
      builder.append(", activity=");
      builder.append(this.activity);
      builder.append(", activityStackApps=");
      builder.append(this.activityStackApps);
      builder.append(", activityCanLoadMore=");
      builder.append(this.activityCanLoadMore);
      builder.append(", activityFilter=");
      builder.append(this.activityFilter);
      builder.append(", profiles=");
      builder.append(this.profiles);
      builder.append(", catalogKeys=");
      builder.append(this.catalogKeys);
      builder.append(", ready=");
      builder.append(this.ready);
      builder.append(")");
      return builder.toString();
   }
}
