/*
 * Implements a three-argument suspend lambda that takes a collector and an input, picks a flow by
 * caseIndex, and emits every value of that flow into the collector. Each call to invoke makes a
 * fresh instance holding the collector and input, then runs invokeSuspend. At label 0 the body
 * casts the input to the type its case expects. It then either builds relay filters and asks the
 * catalog for a flow, or falls back to a DispatchSuspendLambda flow when the input is null or
 * empty. It then suspends in emitAll, and on resumption at label 1 rethrows any failure and
 * returns Unit.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Suspend lambda of three arguments whose body builds one of several flows, chosen by caseIndex,
 * and emits all of its values into the FlowCollector.
 */
class ContentSyncCoroutine(
    completion: Continuation<Any?>?,
    @JvmField val appContext: AppContext,
    @JvmField val caseIndex: Int
) : SuspendLambda(3, completion), TriFunction<FlowCollector, Any?, Continuation<Any?>, Any?> {

    /**
     * Position in the state machine: 0 before the body runs, 1 once emitAll has been started; any
     * other value reaches the failure branch in invokeSuspend.
     */
    @JvmField
    var label: Int = 0

    /**
     * Collector given to invoke; it is read into a local at label 0 and cleared before emitAll, so
     * it is not held while suspended.
     */
    @JvmField
    var scope: FlowCollector? = null

    /**
     * Raw input given to invoke, cast per caseIndex at label 0 and cleared together with scope.
     */
    @JvmField
    var savedInput: Any? = null

    /**
     * Entry point to the coroutine. Creates a new instance with the provided context and input,
     * then immediately executes the body and returns the result.
     */
    override fun invoke(scope: FlowCollector, input: Any?, continuation: Continuation<Any?>): Any? {
        // A fresh instance keeps label, scope and savedInput per call, so overlapping invocations
        // of the same lambda cannot overwrite each other's state.
        val cont = ContentSyncCoroutine(continuation, appContext, caseIndex)
        cont.scope = scope
        cont.savedInput = input
        // Runs the body at once from label 0; the caller gets either Unit or COROUTINE_SUSPENDED.
        return cont.invokeSuspend(Unit)
    }

    /**
     * Main coroutine body. [caseIndex] selects which flow is built from the saved input;
     * every value of that flow is then emitted into the collector.
     */
    override fun invokeSuspend(result: Any?): Any? {
        // The fields are copied into locals first because the body nulls scope and savedInput
        // before calling emitAll.
        val catalog = appContext.catalog
        val collector = scope
        val input = savedInput
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val flow = when (caseIndex) {
                    0 -> {
                        // This case has no null branch, so the input must be a ProfileRequest or
                        // the cast throws.
                        val req = input as ProfileRequest
                        DispatchSuspendLambda(5, ContentSyncSource(req, appContext, null, 2))
                    }
                    1 -> {
                        val pubkey = input as String?
                        if (pubkey == null) {
                            // A null pubkey yields a DispatchSuspendLambda flow instead of a
                            // catalog query.
                            DispatchSuspendLambda(2, null)
                        } else {
                            val flow = catalog.catalogFlowFor(SingleQueries.forValue(pubkey), RelayConfig.PUBKEY)
                            MappedFlowState(flow, 0)
                        }
                    }
                    2 -> {
                        val result12 = input as TargetRefs?
                        if (result12 == null) {
                            DispatchSuspendLambda(2, null)
                        } else {
                            val notesTagged = result12.addresses
                            val authors = result12.pubkeys
                            val tagged = result12.tagged
                            val limit = 500
                            val kinds = CollectionUtils.listOfOne(9735)
                            val identifiers = notesTagged.map { it.toString() }
                            // First filter matches the "a" tag against the string forms of all
                            // addresses, capped at limit 500.
                            val notesQuery = RelayFilter(null, kinds, mapOf("a" to identifiers), null, limit, 179)
                            val authorsValue = ListUtils.toList(authors).takeIf { it.isNotEmpty() }
                            // A second filter on the "p" tag with limit 2000 is built only when
                            // pubkeys is non-empty.
                            val zapsQuery = if (authorsValue != null) {
                                val authorsKinds = CollectionUtils.listOfOne(9735)
                                val authorsMapped = mapOf("p" to authorsValue)
                                RelayFilter(null, authorsKinds, authorsMapped, null, 2000, 179)
                            } else {
                                null
                            }
                            // nonNullList drops a null zapsQuery. With 3 addresses and no pubkeys,
                            // parts is one filter listing the 3 identifiers; with pubkeys present
                            // it holds two filters.
                            val parts = ArrayUtils.nonNullList(arrayOf(notesQuery, zapsQuery))
                            val type = ContentQueryTest.setOfOne(ContentType.Zaps)
                            val taggedList = ListUtils.toList(tagged)
                            val empty = EmptyList.INSTANCE
                            // Unlike case 1, this catalog flow is emitted as is, without a
                            // MappedFlowState wrapper.
                            val flow = catalog.catalogFlowFor(TaggedHolderTest(parts, type, empty, taggedList, empty, ContentQuery(notesTagged, limit, 1)), RelayConfig.ZAPS)
                            flow
                        }
                    }
                    3 -> {
                        val result11 = input as TargetRefs?
                        if (result11 == null) {
                            DispatchSuspendLambda(2, null)
                        } else {
                            val notesTagged = result11.addresses
                            val tagged = result11.tagged
                            val limit = 50
                            val kinds = CollectionUtils.listOfOne(1111)
                            val identifiers = notesTagged.map { it.toString() }
                            // This case filters on the uppercase "A" tag with a limit of 50.
                            val notesQuery = RelayFilter(null, kinds, mapOf("A" to identifiers), null, limit, 179)
                            val rootKinds = CollectionUtils.listOfOne(1111)
                            // The second filter matches the "i" tag against only the identifier of
                            // the first address.
                            val rootIds = CollectionUtils.listOfOne(ListUtils.first(notesTagged).identifier)
                            val rootQuery = RelayFilter(null, rootKinds, mapOf("i" to rootIds), null, limit, 179)
                            val parts = CollectionUtils.listOfArray(arrayOf(notesQuery, rootQuery))
                            val type = ContentQueryTest.setOfOne(ContentType.Comments)
                            val taggedList = ListUtils.toList(tagged)
                            val empty = EmptyList.INSTANCE
                            val flow = catalog.catalogFlowFor(TaggedHolderTest(parts, type, empty, taggedList, empty, ListMapper(2, notesTagged)), RelayConfig.COMMENTS)
                            flow
                        }
                    }
                    4 -> {
                        val cTag = input as Set<*>
                        val empty = EmptyEventHolder.INSTANCE
                        // An empty tag set skips the query and emits through a
                        // DispatchSuspendLambda carrying EmptyEventHolder.INSTANCE.
                        if (cTag.isEmpty()) {
                            DispatchSuspendLambda(2, empty)
                        } else {
                            val tags = ListUtils.toList(cTag)
                            val kinds = CollectionUtils.listOfOne(0)
                            val parts = CollectionUtils.listOfOne(RelayFilter(tags, kinds, null, null, null, 249))
                            val type = ContentQueryTest.setOfOne(ContentType.Profiles)
                            val base = tags
                            val flow = catalog.catalogFlowFor(TaggedHolderTest(parts, type, base, EmptyList.INSTANCE, empty, ListMapper(3, base)), RelayConfig.TAGGED)
                            // The tag list serves as both the filter's first argument and the base
                            // list of the query.
                            MappedFlowState(flow, 1)
                        }
                    }
                    5 -> {
                        val cTag_ = input as Set<*>
                        val empty = EmptyEventHolder.INSTANCE
                        // Builds the same query as case 4; the two cases differ only in the second
                        // MappedFlowState argument, 8 here against 1 there.
                        if (cTag_.isEmpty()) {
                            DispatchSuspendLambda(2, empty)
                        } else {
                            val tags = ListUtils.toList(cTag_)
                            val kinds = CollectionUtils.listOfOne(0)
                            val parts = CollectionUtils.listOfOne(RelayFilter(tags, kinds, null, null, null, 249))
                            val type = ContentQueryTest.setOfOne(ContentType.Profiles)
                            val base = tags
                            val flow = catalog.catalogFlowFor(TaggedHolderTest(parts, type, base, EmptyList.INSTANCE, empty, ListMapper(3, base)), RelayConfig.TAGGED)
                            MappedFlowState(flow, 8)
                        }
                    }
                    6 -> {
                        val dTag = input as String?
                        if (dTag == null) {
                            DispatchSuspendLambda(2, null)
                        } else {
                            // The single dTag is used as the filter's first list, as the base
                            // list, and in the StringMapper fetch key.
                            val authorKinds = CollectionUtils.listOfOne(dTag)
                            val kinds = CollectionUtils.listOfOne(30267)
                            val parts = CollectionUtils.listOfOne(RelayFilter(authorKinds, kinds, null, null, null, 185))
                            val type = ContentQueryTest.setOfOne(ContentType.Stacks)
                            val base = CollectionUtils.listOfOne(dTag)
                            val fetchKey = StringMapper(dTag, 5)
                            val empty = EmptyList.INSTANCE
                            val flow = catalog.catalogFlowFor(TaggedHolderTest(parts, type, base, empty, empty, fetchKey), RelayConfig.STACKS)
                            // The catalog flow is wrapped in CatchingFlowState with the signer
                            // state and a RetryPolicy.
                            CatchingFlowState(flow, appContext.signerState, RetryPolicy(3, null, 2), 0)
                        }
                    }
                    else -> {
                        // Handles every caseIndex outside 0 to 6, negative values included.
                        val catalogLocal = appContext.catalog
                        val pubkey_ = input as String?
                        if (pubkey_ == null) {
                            // A null pubkey emits a default Schema through DispatchSuspendLambda.
                            val defaultOptions = Schema(null, false, null, false, false, false, false, null, 1023)
                            DispatchSuspendLambda(2, defaultOptions)
                        } else {
                            // Pipeline: observe profile catalogs keyed by GateKey, combine with
                            // the provider flow, local and remote via DispatchFrame, then pass
                            // distinct values through switchMap with a Transformer, and finally
                            // combine with saved and localState via SaveAction.
                            val base = catalogLocal.observeCatalogs(ContentQueryTest.setOfOne(ContentType.Profiles), GateKey(pubkey_, 11))
                            val local = CoroutineHelpers.combineWith(base, appContext.provider.get().flow, appContext.local, appContext.remote, DispatchFrame(pubkey_, null))
                            val transformed = CoroutineHelpers.switchMap(CoroutineHelpers.distinctValues(DispatchSuspendLambda(0, local)), Transformer(0, null, catalogLocal))
                            CoroutineHelpers.combineWith(local, transformed, appContext.saved, appContext.localState, SaveAction(pubkey_, null))
                        }
                    }
                }
                scope = null
                savedInput = null
                // label is set to 1 before emitAll, so when emitAll resumes this coroutine it
                // enters the label 1 branch instead of rebuilding the flow.
                label = 1
                // Passing this as the continuation makes emitAll resume here. The
                // COROUTINE_SUSPENDED marker is returned unchanged so the caller also suspends.
                if (CoroutineHelpers.emitAll(collector, flow, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            // Resumption path: a failure from emitAll is rethrown here; otherwise control falls
            // through to return Unit.
            1 -> ResultChecks.throwOnFailure(result)
            else -> {
                // Any label other than 0 or 1 reaches this failure.
                Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Reached both when emitAll finished without suspending and after a successful resumption.
        return Unit
    }
}
