/*
 * Builds one StateFlow of SearchUiState from three sources: the typed and submitted query in the
 * saved-state entry, the holder's state, and the repository's observe, query and search flows.
 * Each source is mapped, deduplicated and run through SearchStep or RepositoryStep with
 * transformLatest, so a new upstream value cancels the work still running for the previous one.
 * Several combine calls merge these into one flow that stateIn shares in viewModelScope. The
 * public methods only write inputs: the saved-state keys and the two page-size flows.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.withContext

@OptIn(ExperimentalCoroutinesApi::class)
class SearchViewModel(
    @JvmField val repository: SearchRepository,
    @JvmField val handleHolder: SavedHolder,
    @JvmField val savedStateHandle: SavedStateEntry,
    @JvmField val scope: Function1<*, *>
) : ViewModel() {

    val searchQuery: QueryFlow
    /**
     * Starts at 20 and changes only through loadMoreStacks. It reaches the UI through the pageSize
     * CombinedFlow in pageState.
     */
    val pageSize: MutableStateFlow<Int>
    /**
     * Starts at 50 and is raised by loadMoreActivity. It feeds both the items pipeline and
     * sectionState.
     */
    @JvmField val pageSizeHolder: unnamed.MutableStateFlow
    @JvmField val filterHolder: unnamed.MutableStateFlow
    val itemsFlow: WrappedFlow
    val detailFlow: WrappedFlow
    @JvmField val uiState: StateFlow<SearchUiState>

    init {
        searchQuery = savedStateHandle.stateOf("searchQuery")
        val submittedQuery = savedStateHandle.stateOf("submittedQuery")
        val holderState = handleHolder.state as QueryFlow
        val holderValues = MappedFlow(holderState, 14).distinctUntilChanged()
        val holderDetails = MappedFlow(holderValues, 15).distinctUntilChanged()
        pageSize = MutableStateFlow(20)
        pageSizeHolder = unnamed.MutableStateFlow(50)
        val seededValues = SuspendCallDispatcher(5, SeedBlock(2, null)).distinctUntilChanged()
        val emptySelection = EmptySelection.instance
        filterHolder = unnamed.MutableStateFlow(emptySelection)
        // The pair is deduplicated before SearchStep 2, so setting the same query and filter again
        // does not restart the step.
        val submittedResults = CombinedFlow(submittedQuery, filterHolder, PairTransform(3, null, 6), 0)
            .distinctUntilChanged()
            .transformLatest(SearchStep(null, this, 2))
        val observed = repository.observe()
        val observedValues = MappedFlow(observed, 16).distinctUntilChanged()
        val observedResults = observedValues.transformLatest(SearchStep(null, this, 3))
        val projectedResults = ProjectedFlow(observedResults, 0)
            .distinctUntilChanged()
            .transformLatest(SearchStep(null, this, 4))
        val submittedObserved = CombinedFlow(submittedQuery, observedValues, PairTransform(3, null, 4), 0)
            .distinctUntilChanged()
            .transformLatest(SearchStep(null, this, 5))
        // This stream has a fixed limit of 100; the activity count shown is driven separately by
        // pageSizeHolder in the combine below.
        val queried = repository.query(QueryOptions(limit = 100))
        // A change to the queried items, the observed values or the activity page size reruns
        // steps 6 and 7, and any run in progress is cancelled.
        val items = combine(
            MappedFlow(queried, 17).distinctUntilChanged(),
            observedValues,
            pageSizeHolder,
            TripleTransform(4, null)
        )
            .transformLatest(SearchStep(null, this, 6))
            .transformLatest(SearchStep(null, this, 7))
        itemsFlow = WrappedFlow(items, FlowAction(2, null, 7))
        val holderResults = holderDetails.transformLatest(SearchStep(null, this, 8))
        val fieldValues = SearchDefaults.fieldValues
        val ids = listOf(30267)
        val params = mapOf("f" to fieldValues)
        val sections = listOf(SectionFilter(ids = ids, params = params, limit = 30))
        val kinds = setOf(ResultKind.Stacks)
        val pageConfig = PageConfig(30, null)
        val emptyItems = EmptyList.instance
        // A single search for one section filter, limited to 30 results of the Stacks kind, with
        // empty lists in the other three request slots.
        val searched = repository.search(
            SearchRequest(sections, kinds, emptyItems, emptyItems, emptyItems, pageConfig),
            SearchDefaults.option
        )
        val details = MappedFlow(searched, 18)
            .distinctUntilChanged()
            .transformLatest(SearchStep(null, this, 9))
        detailFlow = WrappedFlow(details, FlowAction(2, null, 6))
        val sectionState = combine(
            holderResults,
            pageSizeHolder,
            holderDetails.transformLatest(SearchStep(null, this, 10)),
            pageSizeHolder.transformLatest(SearchStep(null, this, 1)),
            holderValues,
            SectionCombiner(0, null)
        )
        val loaded = ResultLoader.load(ProjectedFlow(submittedResults, 1), repository)
        val submittedLoaded = ProjectedFlow(submittedObserved, 2)
            .distinctUntilChanged()
            .transformLatest(RepositoryStep(1, null, repository))
        val results = combine(
            loaded,
            submittedLoaded,
            CombinedFlow(observedResults, sectionState, PairTransform(3, null, 5), 0)
                .distinctUntilChanged()
                .transformLatest(RepositoryStep(2, null, repository)),
            ResultCombiner(4, null, 1)
        )
        val queryState = combine(searchQuery, submittedQuery, submittedResults, QueryMerge.instance)
        val queryResults = CombinedFlow(queryState, submittedObserved, QueryResultMerge.instance, 0)
        val pageState = combine(
            observedResults,
            projectedResults,
            CombinedFlow(pageSize, seededValues, PageMerge.instance, 0),
            ListMerge.instance
        )
        val combined = combine(
            queryResults,
            pageState,
            CombinedFlow(results, sectionState, DetailMerge.instance, 0),
            holderValues,
            MappedFlow(observedValues, 19),
            UiStateCombiner(2, null)
        )
        // The initial state is seeded from the saved values, so the restored query shows before
        // any pipeline emits. Both casts require strings under these keys.
        val initialQuery = searchQuery.stateFlow.value as String
        val initialSubmitted = submittedQuery.stateFlow.value as String
        val emptyGroup = EmptyGroup.instance
        // WhileSubscribed(5000, Long.MAX_VALUE) keeps the upstream alive for five seconds after
        // the last subscriber leaves, so a quick resubscription does not restart every pipeline.
        // The cached value is never reset to the initial one.
        uiState = combined.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000L, Long.MAX_VALUE),
            SearchUiState(
                initialQuery,
                initialSubmitted,
                null,
                emptyItems,
                emptyItems,
                emptyGroup,
                emptyItems,
                emptyItems,
                emptyGroup,
                false,
                emptyItems,
                emptyGroup,
                false,
                SearchTab.Releases,
                emptyGroup,
                emptySelection,
                false
            )
        )
    }

    /** Runs the typed query: the search steps read the submitted one. */
    fun submitSearch() {
        // Only submittedQuery drives the result steps, so typing alone changes nothing until this
        // copy is made.
        savedStateHandle.set("submittedQuery", searchQuery.value)
    }

    fun clearSearch() {
        // Both keys are cleared together so the typed text and the submitted query cannot
        // disagree.
        savedStateHandle.set("searchQuery", "")
        savedStateHandle.set("submittedQuery", "")
    }

    /** Shows 20 more stacks (pageSize starts at 20). */
    fun loadMoreStacks() {
        // Each call adds 20, for example 20 to 40 to 60.
        pageSize.value += 20
    }

    /** Asks for 50 more activity entries (pageSizeHolder starts at 50; a new filter resets it). */
    fun loadMoreActivity() {
        // Retries until compareAndSet succeeds, so a concurrent change is built on rather than
        // overwritten. For example, 50 becomes 100, or 150 if another call got in first.
        while (true) {
            val current = pageSizeHolder.value
            if (pageSizeHolder.compareAndSet(current, (current as Int) + 50)) return
        }
    }

    companion object {
        // Returns null when loading fails; cancellation is passed on
        @JvmStatic
        suspend fun fetchBytes(viewModel: SearchViewModel, query: String): ByteArray? {
            return try {
                // The cast sits inside the try, so a result that is not a ByteArray also ends in
                // the Throwable branch and yields null.
                withContext(Dispatchers.IO, ViewModelTask(viewModel, query, null, 4)) as ByteArray
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                null
            }
        }
    }
}
