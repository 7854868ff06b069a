/*
 * Dispatches each emitted value on `mode`, reading the four untyped slots as different objects per
 * branch. Mode 0 runs a latest-wins scheme: the job launched for the previous value is cancelled
 * and joined before a new job starts, and the new job is kept in a shared `ValueRef`. Mode 1
 * starts or ends an input session from a boolean. Mode 2 counts press, hover and focus
 * interactions and pushes the changed flags to an `IndicationNode`. Any other mode groups feed
 * items for the emitted id set and emits the result downstream.
 */
package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * The slot types depend on `mode`, and each branch casts them without checks, so a mismatched slot
 * throws `ClassCastException` on the first emit.
 */
class MultiStepCollector(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val mode: Int,
) : FlowCollector<Any?> {

    /**
     * Fixes mode 3, which falls into the `else` branch. The arguments are stored in the order that
     * branch casts them: query first, options second, store third and collector fourth.
     */
    constructor(
        collector: FlowCollector<Any?>,
        query: FeedQuery,
        options: QueryOptions,
        store: EventStore,
    ) : this(query, options, store, collector, 3)

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val ref = first as ValueRef
                // Cancels the job started for the previous value before starting a new one
                val previous = ref.value as Job?
                if (previous != null) {
                    previous.cancel(SupersededException())
                    // Joining suspends until the old block has fully finished, so the old and new
                    // blocks never write downstream at the same time.
                    previous.join()
                }
                val scope = second as CoroutineScope
                val owner = third as LatestFlow
                val downstream = fourth as FlowCollector<Any?>
                // With `UNDISPATCHED`, the block runs on the current thread up to its first
                // suspension before `launch` returns. The returned job is stored so the next emit
                // can cancel it.
                ref.value = scope.launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = LatestBlock(owner, downstream, value, null),
                )
            }
            1 -> {
                val enabled = value as Boolean
                val snapshot = third as TextSnapshot
                val state = first as EditorState
                // An enabled value without focus still ends the session, the same as a disabled
                // value.
                if (enabled && state.hasFocus()) {
                    InputSessions.start(second as InputService, state, snapshot.value(), fourth as ImeConfig, snapshot.mapping)
                } else {
                    InputSessions.end(state)
                }
            }
            2 -> {
                val interaction = value as Interaction
                val focusCount = third as Counter
                val hoverCount = second as Counter
                val pressCount = first as Counter
                // The counters allow overlapping interactions, and both release and cancel undo a
                // press. For example, two `PressStarted` followed by one `PressReleased` leave the
                // count at 1, so pressed stays true.
                if (interaction is PressStarted) {
                    pressCount.count++
                } else if (interaction is PressReleased) {
                    pressCount.count--
                } else if (interaction is PressCancelled) {
                    pressCount.count--
                } else if (interaction is HoverEntered) {
                    hoverCount.count++
                } else if (interaction is HoverExited) {
                    hoverCount.count--
                } else if (interaction is FocusGained) {
                    focusCount.count++
                } else if (interaction is FocusLost) {
                    focusCount.count--
                }
                val pressed = pressCount.count > 0
                val hovered = hoverCount.count > 0
                val focused = focusCount.count > 0
                val node = fourth as IndicationNode
                var changed = false
                if (node.pressed != pressed) {
                    node.pressed = pressed
                    changed = true
                }
                if (node.hovered != hovered) {
                    node.hovered = hovered
                    changed = true
                }
                if (node.focused != focused) {
                    node.focused = focused
                    changed = true
                }
                // Draw is invalidated only when at least one flag flipped, so a second
                // `HoverEntered` while already hovered causes no redraw.
                if (changed) {
                    NodeInvalidation.invalidateDraw(node)
                }
            }
            else -> {
                val collector = fourth as FlowCollector<Any?>
                val ids = value as Set<*>
                val items = (first as FeedQuery).items as List<*>
                val included = (second as QueryOptions).ids as Collection<*>
                // The emitted id set becomes the filter that `Grouping.group` applies to the
                // query's items.
                val filter = SetFilter(2, ids)
                val limits = (third as EventStore).limits
                val pageSize = limits.pageSize
                val maxItems = limits.maxItems
                val grouped = Grouping.group(
                    items,
                    included,
                    emptyList<Any?>(),
                    emptyList<Any?>(),
                    emptyMap<Any?, Any?>(),
                    filter,
                    pageSize,
                    maxItems,
                )
                collector.emit(GroupedResult(grouped, false))
            }
        }
    }

    /** emit under the short names Java frames (CollectContinuation, DelegatingContinuation) call it by. */
    @Suppress("UNCHECKED_CAST")
    fun p(value: Any?, continuation: Continuation): Any? =
        suspend { emit(value) }.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<kotlin.Unit>)

    /**
     * Forwards to `p`, which runs `emit` as an uninterceptable coroutine on the given
     * continuation. It returns the suspension marker if `emit` suspends, and otherwise returns the
     * finished result.
     */
    fun collect(value: Any?, continuation: Continuation): Any? = p(value, continuation)
}
