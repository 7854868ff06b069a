package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.SharingCommand

/**
 * Several collector bodies merged into one class; [caseIndex] selects the body that runs.
 */
class DispatchingSuspendLambda(
    @JvmField val caseIndex: Int,
    @JvmField val firstCaptured: Any?,
    @JvmField val secondCaptured: Any?,
    // Only tells this constructor apart from the secondary one.
    @Suppress("UNUSED_PARAMETER") marker: Boolean
) : ValueCollector {

    /**
     * The argument order here is reversed: second captured value first, then first captured value,
     * then the case index.
     */
    constructor(secondCaptured: Any?, firstCaptured: Any?, caseIndex: Int) :
        this(caseIndex, firstCaptured, secondCaptured, false)

    suspend fun handleSubscriptionCount(count: Int) {
        if (count > 0) {
            val started = firstCaptured as BooleanHolder
            // The flag makes START go out only on the first positive count. Later counts, and
            // drops back to zero, emit nothing.
            if (!started.value) {
                started.value = true
                val collector = secondCaptured as ValueCollector
                collector.emit(SharingCommand.START)
            }
        }
    }

    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> return run {
                (secondCaptured as ValueCollector).emit(
                    (value as List<*>).isEmpty() && !(firstCaptured as EventOutbox).isBusy()
                )
                Unit
            }

            1 -> return run {
                try {
                    (secondCaptured as ValueCollector).emit(value)
                } catch (e: Throwable) {
                    (firstCaptured as ObjectRef).value = e
                    throw e
                }
                Unit
            }

            2 -> return run {
                if ((secondCaptured as SuspendPredicate).test(value) as Boolean) {
                    val holder = firstCaptured as ObjectRef
                    holder.value = value
                    // The matching value is stored before aborting. The exception carries this
                    // instance so the catcher can tell its own abort from others.
                    throw FlowAbortedException(this)
                }
                Unit
            }

            3 -> return run {
                val collector = secondCaptured as ValueCollector
                val action = firstCaptured as EachAction
                // The side action runs before the value is forwarded.
                action.perform(value)
                collector.emit(value)
                Unit
            }

            4 -> return run {
                val excluded = value as Set<RelayUrl>
                val outbox = firstCaptured as EventOutbox
                val pool = secondCaptured as RelayPool
                val sentRelays = outbox.sentRelays
                val store = outbox.store
                val pending = store.read(StoreOperation(28)) as List<Entry>
                val pendingIds = HashSet<String>()
                for (event in pending) {
                    pendingIds.add(event.id)
                }
                // Dropping ids that are no longer pending keeps both tracking maps bounded to the
                // current pending set.
                sentRelays.keys.retainAll(pendingIds)
                outbox.eventProgress.keys.retainAll(pendingIds)
                if (pending.isNotEmpty()) {
                    val ownRelays = ArrayList<RelayUrl>()
                    for (entry in store.relays()) {
                        val url = entry.url
                        if (url != null) {
                            ownRelays.add(RelayUrl(url))
                        }
                    }
                    val ownRelaySet = ownRelays.toSet()
                    val relayLists = if (outbox.settings.relayListLookupEnabled.value as Boolean) {
                        val pubkeys = ArrayList<Any?>()
                        for (event in pending) {
                            pubkeys.addAll(
                                listOf(event.pubkey) +
                                    event.tagValues("p")
                                        .filter { tag -> (tag as String).length == 64 && tag != event.pubkey }
                                        .distinct()
                                        .take(20)
                            )
                        }
                        store.read(RelayListLookup(1, pubkeys)) as Map<String, RelayList>
                    } else {
                        emptyMap()
                    }
                    for (event in pending) {
                        val kind = event.kind
                        val pubkey = event.pubkey
                        val id = event.id
                        val content = event.content
                        // Proof of work is required for these kinds
                        val difficulty = if (kind == 30078 || kind == 30267 && content.length > 0) 20 else 0
                        if (difficulty > 0) {
                            // Leading zero bits of the hex id
                            var leadingZeroBits = 0
                            // An id made only of '0' digits never breaks out of the loop and ends
                            // with 4 bits per character.
                            for (index in 0 until id.length) {
                                val digit = Character.digit(id[index], 16)
                                if (digit != 0) {
                                    // numberOfLeadingZeros of a nonzero hex digit (1..15) is
                                    // 28..31 in a 32-bit Int, so subtracting 28 leaves the zero
                                    // bits inside that digit. For "003f…", two zero digits give 8,
                                    // then numberOfLeadingZeros(3) is 30, adding 2 for a total of
                                    // 10.
                                    leadingZeroBits = Integer.numberOfLeadingZeros(digit) + leadingZeroBits - 28
                                    break
                                }
                                leadingZeroBits += 4
                            }
                            if (leadingZeroBits < difficulty) {
                                val owner = outbox.account
                                val ownsEvent = (owner.pubkey == pubkey)
                                val account = if (ownsEvent) owner else null
                                // Events that fall short and are not signed by the own account are
                                // skipped. powInProgress.add returns false for an id already
                                // queued, so one event never gets two proof-of-work jobs.
                                if (account == null || !outbox.powInProgress.add(id)) {
                                    continue
                                }
                                outbox.scope.launch(
                                    DefaultDispatchers.background,
                                    block = ProofOfWorkTask(event, difficulty, account, outbox, null, 1)
                                        as suspend CoroutineScope.() -> Unit
                                )
                                // The event is not sent in this pass while its proof of work is
                                // running.
                                continue
                            }
                        }
                        // Proof-of-work events go only to the account's own relays when it has
                        // any.
                        val targets = if (difficulty > 0 && ownRelaySet.isNotEmpty()) {
                            ownRelaySet
                        } else {
                            val known = outbox.knownRelays[id] ?: emptySet()
                            var defaults: Collection<RelayUrl> = outbox.defaultRelays
                            val perRecipient = outbox.config.relaysPerRecipient
                            val result = LinkedHashSet<RelayUrl>(known)
                            val relayList = relayLists[pubkey]
                            if (relayList != null) {
                                val writeRelays = relayList.writeRelays
                                if (writeRelays.isNotEmpty()) {
                                    // The author's write relays replace the defaults only when
                                    // that list is non-empty.
                                    defaults = writeRelays
                                }
                            }
                            result.addAll(defaults)
                            for (recipient in event.tagValues("p")
                                .filter { tag -> (tag as String).length == 64 && tag != pubkey }
                                .distinct()
                                .take(20) as List<String>) {
                                val recipientList = relayLists[recipient]
                                val readRelays = recipientList?.readRelays ?: emptyList()
                                result.addAll(
                                    readRelays.filter { relay -> !excluded.contains(RelayUrl(relay.value)) }
                                        .take(perRecipient)
                                )
                            }
                            val usable = result.filter { relay -> !excluded.contains(RelayUrl(relay.value)) }.toSet()
                            // If exclusion would remove every relay, the unfiltered set is used so
                            // the event still has somewhere to go.
                            if (usable.isEmpty()) result else usable
                        }
                        // The per-id sent set makes repeated emissions send each event to each
                        // relay at most once. Only relays not yet tried are passed to the pool.
                        val sent = sentRelays.getOrPut(id) { ConcurrentHashMap.newKeySet() }
                        val fresh = HashSet<RelayUrl>()
                        for (relay in targets) {
                            if (sent.add(RelayUrl(relay.value))) {
                                fresh.add(relay)
                            }
                        }
                        if (fresh.isNotEmpty()) {
                            pool.send(event, fresh, OutboxCallback(outbox, event, 0))
                        }
                    }
                }
                Unit
            }

            5 -> return run {
                val interaction = value as UiInteraction
                val holder = firstCaptured as InteractionFlagsHolder
                val buffer = secondCaptured as InteractionBuffer
                if (interaction is HoverStart || interaction is FocusGained || interaction is PressStart) {
                    // End events remove their own start object, so overlapping interactions of one
                    // type are tracked separately.
                    buffer.add(interaction)
                } else if (interaction is HoverEnd) {
                    buffer.remove(interaction.start)
                } else if (interaction is FocusLost) {
                    buffer.remove(interaction.start)
                } else if (interaction is PressEnd) {
                    buffer.remove(interaction.start)
                } else if (interaction is PressCanceled) {
                    buffer.remove(interaction.start)
                }
                val content = buffer.content
                val size = buffer.size
                // Bit 1 means focused, bit 2 hovered, bit 4 pressed. For example, hover plus press
                // gives 6.
                var flags = 0
                var index = 0
                while (index < size) {
                    val item = content[index] as UiInteraction
                    if (item is HoverStart) {
                        flags = flags or 2
                    } else if (item is FocusGained) {
                        flags = flags or 1
                    } else if (item is PressStart) {
                        flags = flags or 4
                    }
                    ++index
                }
                holder.flags.update(flags)
                Unit
            }

            6 -> return run {
                val collector = secondCaptured as ValueCollector
                val snapshot = value as Snapshot
                val key = firstCaptured as String
                val details = snapshot.content as Details?
                collector.emit(
                    DetailsSummary(
                        key,
                        details?.title,
                        details?.subtitle
                    )
                )
                Unit
            }

            7 -> return run {
                (secondCaptured as ObservableValue).setValue(true)
                (firstCaptured as ItemHandler).handle((value as SelectionEvent).item)
                Unit
            }

            8 -> return run {
                val interaction = value as UiInteraction
                val active = secondCaptured as ArrayList<Any?>
                if (interaction is PressStart) {
                    active.add(interaction)
                } else if (interaction is PressEnd) {
                    active.remove(interaction.start)
                } else if (interaction is PressCanceled) {
                    active.remove(interaction.start)
                }
                (firstCaptured as ObservableValue).setValue(active.isNotEmpty())
                Unit
            }

            9 -> return run {
                val interaction = value as UiInteraction
                val node = secondCaptured as RippleNode
                // Presses bypass the state layer. Until the node is attached they are queued in
                // pendingPresses.
                if (interaction is PressEvent) {
                    if (node.attached) {
                        node.handlePress(interaction)
                    } else {
                        node.pendingPresses.add(interaction)
                    }
                } else {
                    val scope = firstCaptured as CoroutineScope
                    val existing = node.stateLayer
                    // The state layer is created on the first non-press interaction, and a redraw
                    // is requested.
                    val layer = if (existing == null) {
                        val bounded = node.bounded
                        val alphaProvider = node.alphaProvider
                        val created = StateLayer()
                        created.bounded = bounded
                        created.alphaProvider = alphaProvider
                        created.animatedAlpha = AnimatableFactory.create(0.0f)
                        created.interactions = ArrayList<Any?>()
                        DrawInvalidator.invalidate(node)
                        node.stateLayer = created
                        created
                    } else {
                        existing
                    }
                    val interactions = layer.interactions as ArrayList<Any?>
                    if (interaction is HoverStart) {
                        interactions.add(interaction)
                    } else if (interaction is HoverEnd) {
                        interactions.remove(interaction.start)
                    } else if (interaction is FocusGained) {
                        interactions.add(interaction)
                    } else if (interaction is FocusLost) {
                        interactions.remove(interaction.start)
                    } else if (interaction is DragStart) {
                        interactions.add(interaction)
                    } else if (interaction is DragEnd) {
                        interactions.remove(interaction.start)
                    } else if (interaction is DragCanceled) {
                        interactions.remove(interaction.start)
                    } else {
                        // Other interaction types leave the layer unchanged.
                        return Unit
                    }
                    val current = layer.currentInteraction as UiInteraction?
                    val latest = interactions.lastOrNull() as UiInteraction?
                    if (current == latest) {
                        // Nothing animates when the topmost interaction has not changed.
                        return Unit
                    }
                    if (latest != null) {
                        (layer.alphaProvider as AlphaProvider).compute()
                        // Target alpha is hover 0.08, focus 0.1, drag 0.16, otherwise 0.
                        var targetAlpha = 0.0f
                        if (latest is HoverStart) {
                            targetAlpha = 0.08f
                        } else if (latest is FocusGained) {
                            targetAlpha = 0.1f
                        } else if (latest is DragStart) {
                            targetAlpha = 0.16f
                        }
                        var spec = DefaultAnimations.spec
                        // Focus and drag enter with a 45 ms tween, and hover uses the default
                        // spec.
                        if (!(latest is HoverStart) && (latest is FocusGained || latest is DragStart)) {
                            spec = TweenAnimation(45, 0, Easings.standard)
                        }
                        scope.launch(
                            block = AlphaAnimationTask(layer, targetAlpha, spec, null)
                                as suspend CoroutineScope.() -> Unit
                        )
                    } else {
                        val previous = layer.currentInteraction as UiInteraction?
                        var spec = DefaultAnimations.spec
                        // Only a drag exits with a 150 ms tween.
                        if (!(previous is HoverStart) && !(previous is FocusGained) && previous is DragStart) {
                            spec = TweenAnimation(
                                150, 0, Easings.standard
                            )
                        }
                        scope.launch(
                            block = LayerAnimationLambda(layer, spec, null, 25)
                                as suspend CoroutineScope.() -> Unit
                        )
                    }
                    // Recorded after the animation launch so the next event compares against the
                    // new topmost interaction.
                    layer.currentInteraction = latest
                }
                Unit
            }

            10 -> return run {
                val newOffset = (value as PackedOffset).packed
                val animator = secondCaptured as OffsetAnimator
                // 9205357640488583168L is the packed form of an unspecified offset
                if (((animator.current() as PackedOffset).packed and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    (newOffset and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    Float.fromBits(((animator.current() as PackedOffset).packed and 0xffffffffL).toInt()) !=
                    Float.fromBits((newOffset and 0xffffffffL).toInt())
                ) {
                    (firstCaptured as CoroutineScope).launch(
                        block = OffsetAnimationLambda(animator, newOffset, null, 2)
                            as suspend CoroutineScope.() -> Unit
                    )
                } else {
                    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                        animator.snapTo(continuation, PackedOffset(newOffset))
                    }
                }
                Unit
            }

            11 -> return handleSubscriptionCount(
                (value as Number).toInt()
            )

            12 -> return run {
                val interaction = value as UiInteraction
                val pressCount = secondCaptured as IntRef
                if (interaction is PressStart) {
                    pressCount.element++
                } else if (interaction is PressEnd) {
                    --pressCount.element
                } else if (interaction is PressCanceled) {
                    --pressCount.element
                }
                val pressed = pressCount.element > 0
                val node = firstCaptured as PressIndicatorNode
                // The node is refreshed only when the pressed state actually flips.
                if (node.isPressed != pressed) {
                    node.isPressed = pressed
                    NodeRefresher.refresh(node)
                }
                Unit
            }

            else -> return run {
                (secondCaptured as EventRouter).route(firstCaptured as RouteTarget, value as RoutePayload)
                Unit
            }
        }
    }

    /** emit as a Java frame (InvokeSuspendContinuation) runs it, with the continuation that takes its end. */
    @Suppress("UNCHECKED_CAST")
    fun invoke(value: Any?, continuation: Continuation): Any? =
        suspend { emit(value) }.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<kotlin.Unit>)
}
