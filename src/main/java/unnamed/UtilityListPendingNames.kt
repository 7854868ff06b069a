package unnamed

// SharedUtils' lazy layout helpers that UtilityHelpers calls, joined to LazyLists' layer.

/** LazyLayout(itemProvider, modifier, prefetchState, measurePolicy): a SubcomposeLayout over the policy. */
fun SharedUtils.Companion.lazyLayout(
    provider: Any?, modifier: Modifier, prefetchState: Any?, policy: MeasurePolicyBase, composer: Composer, changed: Int
) = SubcomposeLayouts.layout(modifier, policy, composer, 0, 0)

/** The list's scrolling: a drag of the state's DraggableState along orientation; the list does not fling. */
fun SharedUtils.Companion.scrollingContainer(
    modifier: Modifier, state: ListState, orientation: Orientation, overscrollEffect: Any?, userScrollEnabled: Boolean,
    flingBehavior: Any?, interactionSource: Any?, bringIntoView: Any?
): Modifier = Draggables.draggable(modifier, state.dragState, orientation, userScrollEnabled, false, LazyLists.NO_FLING, 0)

/** Recomposes UtilityHelpers.renderComposable with the values it ran with and its changed masks. */
class ListRestartLambda(
    private val modifier: Modifier,
    private val state: ListState,
    private val contentPadding: PaddingSpec,
    private val isVertical: Boolean,
    private val flingBehavior: FlingBehavior,
    private val userScrollEnabled: Boolean,
    private val overscrollEffect: OverscrollSpec,
    private val horizontalAlignment: HorizontalAlignment?,
    private val verticalArrangement: Arranger?,
    private val verticalAlignment: VerticalAlignment?,
    private val horizontalArrangement: HorizontalArranger?,
    private val content: Function1<Any?, Any?>,
    private val changed: Int,
    private val changed1: Int,
    private val defaults: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        UtilityHelpers.renderComposable(
            modifier, state, contentPadding, isVertical, flingBehavior, userScrollEnabled, overscrollEffect,
            horizontalAlignment, verticalArrangement, verticalAlignment, horizontalArrangement, content,
            composer as Composer, ChangedFlags.U(changed or 1), ChangedFlags.U(changed1), defaults
        )
        return Unit.INSTANCE
    }
}

/** Recomposes UtilityHelpers.renderSelectionState with the values it ran with. */
class SelectionRestartLambda(
    private val listState: ListState,
    private val uiState: AppListState,
    private val onLoadMore: Thunk,
    private val changed: Int,
    private val id: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        UtilityHelpers.renderSelectionState(listState, uiState, onLoadMore, composer as Composer, ChangedFlags.U(changed or 1))
        return Unit.INSTANCE
    }
}
