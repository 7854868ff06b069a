/*
 * A six-argument suspend lambda with four variants chosen by switchIndex. The public six-argument
 * invoke casts its arguments and routes them to a typed overload. That overload builds a fresh
 * instance with the same index, stores five values in the shared fields and runs invokeSuspend
 * directly with Unit. invokeSuspend reads the fields back and assembles one UI state object: app
 * details from reviews, download status, home sections, or a catalog listing. Each overload's
 * field assignments must match the reads in its invokeSuspend case, because the mapping differs
 * between variants.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class UpdateStateContinuation extends SuspendLambda
    implements SixArgFunction {

  public Object firstArg;
  public Object secondArg;
  public Object thirdArg;
  public Object fourthArg;
  public Object fifthArg;
  /**
   * 0, 1 and 2 select their own variants; any other value falls to the catalog variant in both
   * switches.
   */
  public final int switchIndex;

  public UpdateStateContinuation(int index, SuspendContinuation completion) {
    super(6, completion);
    switchIndex = index;
  }

  @Override
  public final Object invoke(Object o1, Object o2, Object o3, Object o4, Object o5, Object o6) {
    switch (switchIndex) {
      case 0:
        return invoke((AppRelease) o1, (Profile) o2, (Pair) o3, (PageList) o4, (Map) o5,
            (SuspendContinuation) o6);
      case 1:
        return invoke((DownloadInfo) o1, (String) o2, (InstallMode) o3, (String) o4, (Schema) o5,
            (SuspendContinuation) o6);
      case 2:
        return invoke((Pair) o1, (ValueTriple) o2, (Pair) o3, (LoadType) o4, (Set) o5,
            (SuspendContinuation) o6);
      default:
        return invoke((CatalogListing) o1, (RefreshState) o2, (ServiceState) o3,
            (SessionBundle) o4, (Pair) o5, (SuspendContinuation) o6);
    }
  }

  /**
   * ServiceState goes into fourthArg and the Pair into thirdArg; the default case of invokeSuspend
   * reads them back in that arrangement.
   */
  private Object invoke(CatalogListing m,
      RefreshState n,
      ServiceState p,
      SessionBundle q,
      Pair second,
      SuspendContinuation continuation) {
    UpdateStateContinuation lambda = new UpdateStateContinuation(3, continuation);
    lambda.firstArg = m;
    lambda.secondArg = n;
    lambda.fourthArg = p;
    lambda.fifthArg = q;
    lambda.thirdArg = second;
    return lambda.invokeSuspend(Unit.INSTANCE);
  }

  private Object invoke(AppRelease appRelease,
      Profile profile,
      Pair second,
      PageList pageList,
      Map map,
      SuspendContinuation continuation) {
    UpdateStateContinuation lambda = new UpdateStateContinuation(0, continuation);
    lambda.firstArg = appRelease;
    lambda.secondArg = profile;
    lambda.thirdArg = second;
    lambda.fourthArg = pageList;
    lambda.fifthArg = map;
    return lambda.invokeSuspend(Unit.INSTANCE);
  }

  /**
   * The first Pair is stored in thirdArg and the triple in firstArg, matching the reads in case 2.
   */
  private Object invoke(Pair second,
      ValueTriple triple,
      Pair pair,
      LoadType loadType,
      Set set,
      SuspendContinuation continuation) {
    UpdateStateContinuation lambda = new UpdateStateContinuation(2, continuation);
    lambda.thirdArg = second;
    lambda.firstArg = triple;
    lambda.secondArg = pair;
    lambda.fourthArg = loadType;
    lambda.fifthArg = (Set) set;
    return lambda.invokeSuspend(Unit.INSTANCE);
  }

  private Object invoke(DownloadInfo download,
      String userPubkey,
      InstallMode installMethod,
      String errorMutable,
      Schema schemaMutable,
      SuspendContinuation $completion) {
    UpdateStateContinuation lambda = new UpdateStateContinuation(1, $completion);
    lambda.firstArg = download;
    lambda.secondArg = userPubkey;
    lambda.thirdArg = installMethod;
    lambda.fourthArg = errorMutable;
    lambda.fifthArg = schemaMutable;
    return lambda.invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object object) {
    switch (switchIndex) {
      case 0: {
        AppRelease appRelease = (AppRelease) firstArg;
        Profile profile = (Profile) secondArg;
        Pair second = (Pair) thirdArg;
        PageList pageList = (PageList) fourthArg;
        Map stubs = (Map) fifthArg;
        // Rethrows if the resumed value carries a failure, before any state is built.
        ResultChecks.throwOnFailure(object);
        PageList reviews = (PageList) second.first;
        Map reviewStubs = (Map) second.second;
        // A missing page list or an absent release is treated as an empty list, so the loops below
        // never see null.
        Iterable reviewList = pageList != null ? (List) pageList.items : null;
        EmptyList empty = EmptyList.INSTANCE;
        if (reviewList == null) {
          reviewList = empty;
        }
        Iterable filterSource =
            appRelease != null ? SpanUtils.buildFilters(appRelease).items : null;
        Iterable filters = filterSource == null ? empty : filterSource;
        Set knownReasons = ReviewStateUtils.timeoutReasons;

        // Filter values are compared as strings. Entries without an authorId are dropped, and the
        // remaining ones are split by whether their author is in this set.
        HashSet<String> filteredAuthors = new HashSet<>();
        for (Object filter : filters) {
          filteredAuthors.add(filter.toString());
        }
        ArrayList reviewsWithSummaries = new ArrayList<>();
        for (Object review : reviewList) {
          if (((ReviewEntry) review).authorId != null) {
            reviewsWithSummaries.add(review);
          }
        }
        ArrayList userReviews = new ArrayList<>();
        ArrayList systemReviews = new ArrayList<>();
        int count = reviewsWithSummaries.size();
        int i = 0;
        while (i < count) {
          Object v = reviewsWithSummaries.get(i);
          i++;
          if (ListUtils.contains(filteredAuthors, ((ReviewEntry) v).authorId)) {
            userReviews.add(v);
          } else {
            systemReviews.add(v);
          }
        }
        List reviewItems;
        int reviewCount;
        if (reviews != null && (reviewItems = (List) reviews.items) != null) {
          reviewCount = reviewItems.size();
        } else {
          reviewCount = 0;
        }
        // Sums entry.size over every page item, duplicates included; reviewCount likewise counts
        // duplicates.
        long totalSize = 0L;
        if (reviews != null) {
          List entries = (List) reviews.items;
          if (entries != null) {
            for (PageEntry entry : (Iterable<PageEntry>) entries) {
              totalSize += entry.size;
            }
          }
        }
        // True when the reviews page is missing or not complete.
        boolean isSystemFilter = reviews == null || !reviews.complete;
        String newerTimestamp = reviews != null ? ReviewStateUtils.nextCursor(reviews) : null;
        List facetSource = reviews != null ? (List) reviews.items : null;
        List orderedFacets = ListUtils.buildFacets(facetSource == null ? empty : facetSource);
        Iterable distinctSource = reviews != null ? (List) reviews.items : null;
        Iterable distinctReviews = distinctSource == null ? empty : distinctSource;
        // Keeps the first entry for each id. Example: ids a, b, a leave 2 unique reviews.
        HashSet seenIds = new HashSet<>();
        ArrayList uniqueReviews = new ArrayList<>();
        for (Object review : distinctReviews) {
          if (seenIds.add(((PageEntry) review).id)) {
            uniqueReviews.add(review);
          }
        }
        int uniqueReviewCount = uniqueReviews.size();
        // Prefers label and falls back to fallbackLabel; the boolean records that the fallback was
        // used. No info is built when both are null.
        LabelInfo oldestTsInfo;
        if (appRelease != null) {
          String timestamp = appRelease.label;
          String name = timestamp == null ? appRelease.fallbackLabel : timestamp;
          if (name != null) {
            oldestTsInfo = new LabelInfo(name, timestamp == null);
          } else {
            oldestTsInfo = null;
          }
        } else {
          oldestTsInfo = null;
        }
        ReviewSummary
            reviewMetadata =
            new ReviewSummary(reviewCount, totalSize,
                isSystemFilter, newerTimestamp, orderedFacets,
                uniqueReviewCount,
                oldestTsInfo, reviewStubs);

        ArrayList userReviewsList = ReviewStateUtils.toUiItems(userReviews);
        ArrayList systemReviewsList = ReviewStateUtils.toUiItems(systemReviews);
        List issueSource = reviews != null ? (List) reviews.items : null;
        List userIssues = issueSource == null ? empty : issueSource;
        // True unless both the page list and the reviews are present and complete.
        boolean isIssueFilter = pageList == null || !pageList.complete
            || reviews == null || !reviews.complete;
        LoadIssue s;
        if (pageList != null && pageList.hasFailed()) {
          // Timed out unless some relay failed for a reason outside the timeout set
          s = LoadIssue.TimedOut;
          // A result that is not a FailedRelayResult is tested with a null reason.
          for (Object result : pageList.relayResults.values()) {
            FailedRelayResult failure =
                result instanceof FailedRelayResult ? (FailedRelayResult) result : null;
            if (!ListUtils.contains(ReviewStateUtils.timeoutReasons,
                failure != null ? failure.reason : null)) {
              s = LoadIssue.RelaysUnreachable;
              break;
            }
          }
        } else {
          s = null;
        }
        ReviewLists reviewIssues =
            new ReviewLists(userReviewsList, systemReviewsList, userIssues, stubs,
                isIssueFilter,
                s);
        return new AppDetailState(appRelease, profile,
            reviewMetadata,
            reviewIssues, 480);
      }
      case 1: {
        DownloadInfo download = (DownloadInfo) firstArg;
        String userPubkey = (String) secondArg;
        InstallMode method = (InstallMode) thirdArg;
        String errorMutable = (String) fourthArg;
        Schema schemaMutable = (Schema) fifthArg;
        ResultChecks.throwOnFailure(object);

        InstallState downloadStatus = InstallState.Failed;
        DownloadInfo inlineDownload;
        // A download is kept only if it is active, belongs to userPubkey by a null-safe
        // comparison, or has failed; otherwise it is ignored.
        if (download != null &&
            (download.isActive() || SignatureUtils.equalsNullSafe(download.accountKey, userPubkey)
                || download.state == downloadStatus)) {
          inlineDownload = download;
        } else {
          inlineDownload = null;
        }

        Set sharedKeys = ListUtils.keys;

        // Failed is the starting value, so a non-null errorMutable and ordinal 7 both leave the
        // status Failed.
        InstallStatus installStatus = InstallStatus.Failed;
        if (errorMutable == null) {
          // No usable download means Idle.
          if (inlineDownload == null) {
            installStatus =
                InstallStatus.Idle;
          } else {
            switch (inlineDownload.state.ordinal()) {
              case 0:
                installStatus =
                    InstallStatus.Queued;
                break;
              case 1:
                installStatus =
                    InstallStatus.Downloading;
                break;
              case 2:
                installStatus =
                    InstallStatus.Paused;
                break;
              case 3:
                installStatus =
                    InstallStatus.Verifying;
                break;
              case 4:
              // Ordinals 4 and 8 both map to Installing.
              case 8:
                installStatus =
                    InstallStatus.Installing;
                break;
              case 5:
                installStatus =
                    InstallStatus.Confirm;
                break;
              case 6:
                installStatus =
                    InstallStatus.Ready;
                break;
              case 7:
                break;
              // An ordinal outside 0–8 logs through ErrorLogger and returns null instead of a
              // state.
              default:
                ErrorLogger.fail();
                return null;
            }
          }
        }

        // Without a download, progress is 0, the total is unknown and resuming is reported as
        // possible.
        long bytesTransferred =
            inlineDownload != null ? inlineDownload.bytesDownloaded : 0L;

        Long totalBytes =
            inlineDownload != null ? inlineDownload.totalBytes : null;

        boolean isResumable =
            inlineDownload != null ? inlineDownload.resumable : true;

        // An explicit error message takes precedence over the download's own error.
        String downloadFilePath =
            errorMutable != null ? errorMutable :
                inlineDownload != null ? inlineDownload.error : null;

        // Set only when no explicit error exists and the kept download failed but can be retried.
        boolean hasError =
            errorMutable == null &&
                (inlineDownload != null ? inlineDownload.state : null) == downloadStatus
                && inlineDownload.canRetry;

        return new DownloadUiState(schemaMutable, method, installStatus,
            bytesTransferred,
            totalBytes, isResumable, downloadFilePath, hasError, 14350);
      }
      case 2: {
        Pair second = (Pair) thirdArg;
        ValueTriple triple = (ValueTriple) firstArg;
        Pair pair = (Pair) secondArg;
        LoadType loadType = (LoadType) fourthArg;
        Set set = (Set) fifthArg;
        ResultChecks.throwOnFailure(object);
        // Unpacks the nested inputs. The second value yields a header triple and the sections; the
        // triple yields the page list, an optional id map, and a (limit, seed) pair; the remaining
        // pair yields a map and the page state.
        ValueTriple header = (ValueTriple) second.first;
        HomeSections sections = (HomeSections) second.second;
        PageList pageList = (PageList) triple.first;
        Map map = (Map) triple.second;
        Pair pair2 = (Pair) triple.third;
        Map map2 = (Map) pair.first;
        PageState pageState = (PageState) pair.second;
        String str = (String) header.first;
        String str2 = (String) header.second;
        StackSections stackSections = (StackSections) header.third;
        int intValue = ((Number) pair2.first).intValue();
        int intValue2 = ((Number) pair2.second).intValue();
        Map map3;
        if (map == null) {
          map3 = EmptyHolder.INSTANCE;
        } else {
          map3 = map;
        }
        // With no map every stack is used. Otherwise a stack survives only if at least one of its
        // app ids is a key of the map, so stacks with no ids are dropped.
        List stacks;
        if (map == null) {
          stacks = (List) pageList.items;
        } else {
          ArrayList matching = new ArrayList<>();
          for (Object stack : (Iterable) pageList.items) {
            ArrayList appIds = ((StackRecord) stack).getAppIds();
            if (appIds.isEmpty()) {
              continue;
            }
            int idCount = appIds.size();
            int k = 0;
            while (k < idCount) {
              Object appId = appIds.get(k);
              k++;
              if (map3.containsKey((String) appId)) {
                matching.add(stack);
                break;
              }
            }
          }
          stacks = matching;
        }
        StackComparators order = StackComparators.DEFAULT;
        // Sorting first makes the shuffle below start from a fixed order, so its result depends
        // only on the seed.
        List sortedStacks = ListUtils.sortedWith(stacks, new ComparatorLambda(23));
        ArrayList shuffledStacks = new ArrayList<>(sortedStacks);
        // Seeded shuffle, so the same seed yields the same order
        for (int k = shuffledStacks.size() - 1; k > 0; k--) {
          Object current = shuffledStacks.get(k);
          intValue2 += 1831565813;
          int mix = (intValue2 >>> 15 ^ intValue2) * (intValue2 | 1);
          int mix2 = mix ^ (mix >>> 7 ^ mix) * (mix | 0x3d) + mix;
          int bits = mix2 ^ mix2 >>> 14;
          // The reconstructed unsigned 32-bit value divided by 2^32 lies in [0, 1); scaled by k+1
          // and truncated, it gives a swap index from 0 to k. Example: bits 0x80000000 and k=3
          // give 0.5 × 4 = 2.
          int target = (int) (((bits >>> 31 << 30) * 2.0 + (0x7fffffff & bits))
              / 4.294967296E09 * (k + 1));
          shuffledStacks.set(k, shuffledStacks.get(target));
          shuffledStacks.set(target, current);
        }

        List allStacks = stackSections.all;
        List communityStacks = stackSections.community;
        List recentAppCards = sections.recentApps;
        Map appCategories = sections.categories;
        List suggestedUsers = sections.suggestedUsers;

        // Example: 7 stacks and a limit of 5 show 5 stacks and set hasMoreStacks.
        List lowTrustStacks2 = ListUtils.take(intValue, shuffledStacks);
        boolean hasMoreStacks = shuffledStacks.size() > intValue;

        List recentlyDownloadedApps = (List) pageState.downloads.items;
        Map appRelays = pageState.relays;
        boolean installed = pageState.installed;

        // The final flag tells whether the id-map filter was applied.
        return new HomeUiState(str, str2, allStacks, communityStacks,
            recentAppCards,
            appCategories, suggestedUsers, lowTrustStacks2, map3,
            hasMoreStacks, recentlyDownloadedApps, appRelays, installed,
            loadType, map2, set, map != null);
      }
      default: {
        CatalogListing m = (CatalogListing) firstArg;
        RefreshState n = (RefreshState) secondArg;
        ServiceState p = (ServiceState) fourthArg;
        SessionBundle q = (SessionBundle) fifthArg;
        Pair second = (Pair) thirdArg;
        // Reads the fields back in the arrangement the catalog overload stored them.
        ResultChecks.throwOnFailure(object);
        SignerSession signerSession = q.signer;
        SessionOptions options = q.options;
        SessionExtras extras = q.extras;
        ScreenConfig screenConfig = (ScreenConfig) second.first;
        ListFilter filter = (ListFilter) second.second;
        ListingHeader listingHeader = m.header;
        Iterable catalogs = m.catalogs;
        // Lists are presized from the source size, using 10 when that size is not known.
        ArrayList catalogUis =
            new ArrayList<>(ListUtils.collectionSizeOrDefault(catalogs, 10));
        for (CatalogOverview catalogOverview : (Iterable<CatalogOverview>) catalogs) {
          long id = catalogOverview.id;
          String ownerKey = catalogOverview.ownerKey;
          // A catalog with no owner key gets an empty npub and no name. Otherwise the name is
          // taken from the profile stored under the key in m.profiles.
          String npub = ownerKey != null ? NavigationKt.encodeNpub(ownerKey) : null;
          if (npub == null) {
            npub = "";
          }
          String name = ownerKey != null
              ? ComposeUtils2.getNonBlankName((Profile) m.profiles.get(ownerKey)) : null;
          Iterable names = catalogOverview.names;
          ArrayList nameKeys =
              new ArrayList<>(ListUtils.collectionSizeOrDefault(names, 10));
          for (CatalogNameKey catalogName : (Iterable<CatalogNameKey>) names) {
            nameKeys.add(catalogName.key);
          }
          long createdAt = catalogOverview.createdAt;
          catalogUis.add(new CatalogUi2(id, npub, name, nameKeys, createdAt));
        }
        int count = m.count;
        long updatedAt = m.updatedAt;

        // Wraps the mapped catalogs with the listing totals, the filter and the session parts
        // unpacked above.
        return new CatalogUiState(listingHeader, catalogUis, filter, count, updatedAt, n, p,
            options, signerSession, extras, screenConfig);
      }
    }
  }
}
