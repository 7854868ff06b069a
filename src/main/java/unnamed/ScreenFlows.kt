package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// The catalog client's flows of the saved route, the own profile (RetryWrapper kind 5), the stacks tab and the package screen.

@Suppress("UNCHECKED_CAST")
private fun appsById(apps: Any?): Map<String, AppRelease> = (apps as PageList).items as Map<String, AppRelease>

/** The saved list state of the saved app [keys] (app ids): the keys and their stored releases by app id (RetryWrapper kind 5). */
fun savedListFlow(client: CatalogClient, keys: List<*>): Flow<Any?> =
    StoreQueries.observeIds(client, keys.toSet()).map { apps -> SavedListState(keys, appsById(apps)) }

/**
 * The stacks tab's page: the app sets tagged with the device's platform ("f") values, asked of the
 * stacks relays (RelayConfig.STACKS) as SyncSource's emitStacks asks, and the stored ones that list
 * public apps, newest first, at most [limit] (TaskRunner kind 2, the stacks page's query), each with
 * its apps' stored releases by app id; read again on each change of the stacks table.
 */
@OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
fun storedStacksFlow(client: CatalogClient, limit: Int): Flow<Any?> {
    val filters = listOf(EventFilter(kinds = listOf(30267), tags = mapOf("f" to SearchDefaults.fieldValues), limit = limit))
    val page = Function2<Any?, Any?, Any?> { db, _ -> TaskRunner(limit, null, null, 2).invoke((db as Database).connection) }
    val query = ContentQuery(filters, setOf(ContentType.Stacks), emptyList<Any?>(), emptyList<Any?>(), emptyList<Any?>(), page)
    return client.catalogFlowFor(query, RelayConfig.STACKS).flatMapLatest { result ->
        val stacks = (result as PageList).value as List<*>
        StoreQueries.observeIds(client, stackAppIds(stacks)).map { apps -> kotlin.Pair(stacks, appsById(apps)) }
    }
}

/**
 * The package screen's detail state: the newest stored release of [context]'s app id, its author's
 * profile (ContentSyncCoroutine case 1), its zaps page (case 2) and comments page (case 3) over its
 * targets (StageContinuation stage 3), each the stored ones, asked of their relays, combined by
 * UpdateStateContinuation kind 0 (an AppDetailState); the zappers' and commenters' profiles are not asked for yet.
 */
@Suppress("UNCHECKED_CAST")
fun packageStateFlow(context: AppContext): Flow<Any?> {
    val release = StoreQueries.observeIds(context.catalog, listOf(context.appId))
        .map { appsById(it).values.firstOrNull() }.distinctUntilChanged()
    val author = LatestFlow(release.map { it?.pubkey }.distinctUntilChanged() as Flow<Any?>, ContentSyncCoroutine(null, context, 1))
    val targets = FlowStage(release, 3).distinctUntilChanged { a, b -> (a as TargetRefs?)?.addresses == (b as TargetRefs?)?.addresses }
    val zaps = LatestFlow(targets, ContentSyncCoroutine(null, context, 2))
    val comments = LatestFlow(targets, ContentSyncCoroutine(null, context, 3))
    return combine(release, author, zaps, comments) { app, profile, zapPage, commentPage ->
        UpdateStateContinuation(0, null).invoke(app, profile, Pair(zapPage, null), commentPage, null, null)
    }
}

/** Keeps the view model's uiState on [packageStateFlow] while the view model lives (or until the job is cancelled), with the app as installed now. */
fun AppContext.loadState(): kotlinx.coroutines.Job =
    ViewModelKt.viewModelScope(this).launch {
        packageStateFlow(this@loadState).collect {
            installedApp.setValue(app.getInstallManager().installed(appId))
            // The zap and report sheets', the trust row's and the stacks sheet's states stay as they are while the page's data changes.
            (uiState.delegate as kotlinx.coroutines.flow.MutableStateFlow<AppDetailState>).update { current -> (it as AppDetailState).withZap(current.zap).withReport(current.report)
                .withTrust(current.trust).withStacks(current.stacks).withInstall(current.installInfo) }
        }
    }

/**
 * The stack page of [author]'s app set [identifier] (route stack/{author}/{identifier}) as PageLoader kind 1 builds it:
 * the stored stack (MultiTaskLambda kind 4 through the client's identity; also asked of the stacks relays), its apps'
 * stored releases by app id and the profiles of its author and of the apps' keys.
 */
@OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
fun stackPageFlow(client: CatalogClient, author: String, identifier: String,
    commentLimit: Flow<Int> = kotlinx.coroutines.flow.flowOf(STACK_COMMENTS_PAGE),
    signedIn: Flow<Boolean> = kotlinx.coroutines.flow.flowOf(false)): Flow<LoadedPage> {
    // The stack's comments (kind 1111 on its address, SyncSource's thread request), commentLimit of them.
    val params = SearchParams(client, author, "30267:$author:$identifier")
    val comments = commentLimit.flatMapLatest { limit ->
        kotlinx.coroutines.flow.flow<Any?> { sourcesFlowMarker(params, kotlin.Pair(emptyList<String>(), limit)) }.map { it as PageList to limit }
    }
    val filters = listOf(EventFilter(authors = listOf(author), kinds = listOf(30267), tags = mapOf("d" to listOf(identifier)), limit = 1))
    val read = Function2<Any?, Any?, Any?> { db, _ ->
        ((db as Database).execute(MultiTaskLambda(identifier, 1, author, client.identity, 4)) as List<*>).firstOrNull()
    }
    val query = ContentQuery(filters, setOf(ContentType.Stacks), emptyList<Any?>(), emptyList<Any?>(), emptyList<Any?>(), read)
    return client.catalogFlowFor(query, RelayConfig.STACKS).flatMapLatest { page ->
        StoreQueries.observeIds(client, stackAppIds(listOfNotNull((page as PageList).value))).flatMapLatest { apps ->
            val releases = appsById(apps)
            val keys = (listOf(author) + releases.values.mapNotNull { it.pubkey }).toSet()
            combine(client.queryProfiles(keys, ProfileQueries.defaultPolicy), comments, signedIn) { profiles, (commentPage, limit), session ->
                stackPage(PageLoadState(page, releases, emptyMap<Any?, Any?>(), false, SelectionState(null, emptyList<Any?>(), null)), profiles as Map<*, *>,
                    commentPage, limit, session)
            }
        }
    }
}

/**
 * PageLoader kind 1's page of [state] with the [profiles] by key (the stack author's is the header's Shape) and the
 * [comments] page (CommentEntry, full at [limit]); nothing being published.
 */
@JvmOverloads
fun stackPage(state: PageLoadState, profiles: Map<*, *>, comments: PageList = PageList(6, emptyList<Any?>()), limit: Int = STACK_COMMENTS_PAGE,
    signedIn: Boolean = false): LoadedPage =
    PageLoader(1, null).invoke(state, comments, Pair(profiles, profiles[((state.stack as PageList).value as StackRecord?)?.pubkey]), limit, LoadSource(signedIn, false, null, 0, false, false, false, false, null, null, null, false, null), null) as LoadedPage

/** Shows [author]'s stack [identifier] in the view model's uiState while the view model lives. */
fun StackViewModel.load(author: String, identifier: String) {
    viewModelScope.launch { stackPageFlow(app.getIolite(), author, identifier, commentLimit, app.getAccount().sessionState.map { it != null }).collect { uiState.setValue(it) } }
}

/** The stack page's comments page size; loadMoreComments asks for one more page. */
const val STACK_COMMENTS_PAGE = 20

/**
 * The app page's stacks panel (jobFlow, a SearchState) while the view model lives: the shown release and the signed-in
 * user's stored stacks (MultiTaskLambda kind 4), read again after each write of stacks; its busy, reset and error stay.
 */
@Suppress("UNCHECKED_CAST")
fun AppContext.loadStacksPanel() {
    val release = StoreQueries.observeIds(catalog, listOf(appId)).map { appsById(it).values.firstOrNull() }
    viewModelScope.launch {
        combine(release, app.getAccount().sessionState, catalog.store.observe(setOf(ContentType.Stacks))) { shown, session, _ ->
            shown to (session?.let { catalog.store.read(MultiTaskLambda(null, null, it.pubkey, catalog.identity, 4)) as List<*> } ?: emptyList<Any?>())
        }.collect { (shown, stacks) ->
            val post = (jobFlow.delegate.value as SearchState?)?.post
            jobFlow.delegate.setValue(SearchState(shown, PostState(stacks, stacks, post?.busyStackId, post?.resetKey, post?.error)))
        }
    }
    // The page's state carries the panel (the stacks sheet) and the trust check's answer (the trust row) as they change.
    val state = uiState.delegate as kotlinx.coroutines.flow.MutableStateFlow<AppDetailState>
    viewModelScope.launch { (jobFlow.delegate as Flow<SearchState?>).collect { panel -> state.update { it.withStacks(panel) } } }
    viewModelScope.launch {
        // The first value is the one before any check.
        (trustFollowers as Flow<List<TrustFollower>?>).drop(1).collect { followers ->
            if (followers != null) state.update { it.withTrust(TrustComponentsKt.trustSchema(followers.associate { f -> f.pubkey to f.name })) }
        }
    }
}

/**
 * The profile page of [pubkey] (route profile/{pubkey} and the me page): its stored kind 0 profile, its stored apps
 * (the apps rows it signs, each an AppItem with its release and that profile), its stored stacks (MultiTaskLambda kind 4,
 * read again on each change of the stacks table) and their apps' releases by app id. Its activity is [activityFlow]'s.
 */
@OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
fun profileStateFlow(client: CatalogClient, pubkey: String): Flow<ProfileUiState> {
    val stacks = client.store.observe(setOf(ContentType.Stacks)).flatMapLatest {
        val list = client.store.read(MultiTaskLambda(null, null, pubkey, client.identity, 4)) as List<*>
        StoreQueries.observeIds(client, stackAppIds(list)).map { apps -> kotlin.Pair(list, appsById(apps)) }
    }
    val apps = client.observe(AppFilter(null, pubkey, null, null, 0, 0, null, 0, null, null, 6589))
    return combine(client.queryProfiles(setOf(pubkey), ProfileQueries.defaultPolicy), apps, stacks) { profiles, rows, (list, releases) ->
        val profile = (profiles as Map<*, *>)[pubkey] as Profile?
        val holder = AppsHolder((rows as List<*>).map { AppItem((it as AppRelease).appId, it, profile) }, false, null, false, false, false, false, emptyMap<Any?, Any?>())
        ProfileUiState(pubkey, profile, holder, ArrayList(list), releases, null, null, false, false, 64)
    }
}

/** The profile's activity (its comments and sent zaps, ActivitySuspendLambda), [ProfileViewModel.activityLimit] of each. */
@OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
fun ProfileViewModel.activityFlow(): Flow<Any?> =
    activityLimit.flatMapLatest { limit -> kotlinx.coroutines.flow.flow<Any?> { ActivitySuspendLambda(this@activityFlow)(this, limit as Int) } }

/** Keeps the view model's uiState on [profileStateFlow] (with the activity as loaded) and the activity loading while the view model lives. */
fun ProfileViewModel.load() {
    viewModelScope.launch {
        profileStateFlow(client, pubkey).collect {
            val shown = uiState.value as ProfileUiState
            uiState.setValue(it.withActivity(shown.activity, shown.activityLoading, shown.activityCanLoadMore).withTrust(shown.trust))
        }
    }
    viewModelScope.launch { activityFlow().collect {} }
}

/**
 * The profile's trust check (AuthJob kind 2, started by the trust section's button through MultiTask 19): who of the
 * user's network follow [pubkey] (MultiCaseSuspendLambda case 8 through the signer), as the app page's trust row asks;
 * the answer is the state's trust, and the login state is Idle again.
 */
suspend fun ProfileViewModel.checkTrust(signer: Contract) {
    try {
        val found = kotlinx.coroutines.coroutineScope { suspendBlock<FeedResult>(MultiCaseSuspendLambda(FeedLoader(client, pubkey), signer, null))(this) }
        val trust = TrustComponentsKt.trustSchema(trustFollowers(client, found.events).associate { it.pubkey to it.name })
        uiState.setValue((uiState.value as ProfileUiState).withTrust(trust))
    } finally {
        signerState.setValue(SignerState.Idle)
    }
}

/** The [keys] that a trust check found, named by their stored profiles (else by the key). */
fun trustFollowers(client: CatalogClient, keys: List<*>?): List<TrustFollower> = (keys ?: emptyList<Any?>()).map { key ->
    val name = client.store.read(Function1<SqlConnection, Any?> { connection ->
        connection.prepare("SELECT name FROM profiles WHERE pubkey = ?").use { row ->
            row.bindBlob(Hex.decode(key as String), 1)
            if (row.step()) row.getText(0) else null
        }
    })
    TrustFollower((name as String?) ?: key as String, key as String)
}

/** The state with [trust] (the trust section's). */
fun ProfileUiState.withTrust(trust: Schema): ProfileUiState =
    ProfileUiState(pubkey, profile, apps, stacks, stackApps, error, activity, activityLoading, activityCanLoadMore, mentions, trust)

/** Asks for the next page of activity (20 more of each) unless one is loading or none is left. */
fun ProfileViewModel.moreActivity() {
    val state = uiState.value as ProfileUiState
    if (state.activityLoading || !state.activityCanLoadMore) return
    uiState.setValue(state.withActivity(state.activity, true, true))
    activityLimit.value = (activityLimit.value as Int) + 20
}
