package unnamed

// The lazy list names UtilityHelpers.renderComposable uses, joined to LazyLists' layer.

typealias MeasurePolicyBase = Function2<Any?, Any?, Any?>

/** Holds the last key and index the item provider resolved, as UtilityHelpers sets them. */
class KeyIndexHolder {
    @JvmField var first: IntStateBox? = null
    @JvmField var second: IntStateBox? = null
}

/** Reads the latest content lambda from its rememberUpdated state. */
class StateReaderLambda(private val content: MutableState, private val id: Int) : Function0<Any?> {
    override fun invoke(): Any? = content.value
}

/** The item provider: the content's items as a gr1, rebuilt when the derived content changes. */
class ItemProviderLambda(
    private val intervals: DerivedValue,
    private val state: ListState,
    private val keyIndex: KeyIndexHolder,
    private val id: Int
) : Function0<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = gr1(intervals.value as Function1<Any?, Any?>)
}

/** The list's measure block: LazyLists.Measure over the provider's items, padding and arrangement. */
fun ListMeasurePolicy(
    state: ListState,
    isVertical: Boolean,
    contentPadding: PaddingSpec,
    provider: PropertyRef,
    verticalArrangement: Arranger?,
    horizontalArrangement: HorizontalArranger?,
    scope: CoroutineScopeProvider,
    graphicsContext: Any?,
    stickyPlacement: Any?,
    horizontalAlignment: HorizontalAlignment?,
    verticalAlignment: VerticalAlignment?
): MeasurePolicyBase =
    LazyLists.Measure(state, provider.value as gr1, contentPadding, verticalArrangement as? SpacedAlignedArrangement)

/** The list state's modifiers that add nothing in this layer: identity modifiers or none. */
val ListState.remeasurementModifier: Modifier get() = ModifierCompanion.INSTANCE
val ListState.awaitLayoutModifier: Modifier get() = ModifierCompanion.INSTANCE
val ListState.itemAnimator: ListItemAnimator get() = ListItemAnimator
val ListState.prefetchState: Any? get() = null
val ListState.interactionSource: Any? get() = null

object ListItemAnimator {
    @JvmField val modifier: Modifier = ModifierCompanion.INSTANCE
}

/** The overscroll effect a scrolling container draws with; the list passes it on unread. */
interface OverscrollSpec

/** How sticky items are placed while the list scrolls; null while a scroll capture runs. */
interface StickyPlacement

object StickyPlacements {
    @JvmField val stickToTop: StickyPlacement = object : StickyPlacement {}
}

/** The composition locals the list reads. */
object LocalValues {
    /** True while a scroll capture (long screenshot) runs; false where none is provided. */
    @JvmField val scrollCaptureInProgress = ProvidableCompositionLocal { false }

    /** LocalGraphicsContext: what makes the graphics layers of a composition. */
    @JvmField val graphicsContext = ProvidableCompositionLocal { ViewGraphicsContext }
}

/** The graphics context of a composition: layers here draw in place in the view, so it makes none apart. */
interface GraphicsProvider

object ViewGraphicsContext : GraphicsProvider

/** Whether the list shows its last item: the derived end-reached state of renderSelectionState. */
class EndReachedLambda(private val state: ListState, private val id: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        val info = state.layoutInfo()
        val last = info.visibleItems.lastOrNull() as ListItemInfo?
        return last != null && last.index >= info.totalCount - 1
    }
}

/** The load-more effect: asks for the next page once the end is reached while more can be loaded. */
class LoadMoreLambda(
    private val uiState: AppListState,
    private val onLoadMore: Thunk,
    private val endReached: ValueState,
    private val completion: Continuation?,
    private val id: Int
) : SuspendBlock {
    override fun invoke(scope: Any?, frame: Any?): Any? {
        if (endReached.value as Boolean && !uiState.loadingMore && uiState.hasMore) {
            onLoadMore.invoke()
        }
        return Unit.INSTANCE
    }
}
