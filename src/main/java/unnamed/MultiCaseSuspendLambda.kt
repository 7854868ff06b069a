/*
 * Runs eighteen suspend lambda bodies from one class, with caseIndex, set when the instance is
 * built, choosing the body. invoke hands its arguments to s, which builds a fresh instance
 * carrying caseIndex, the saved inputs and the completion, and puts the invoked value in a field
 * that depends on the case. u on that instance then dispatches to the matching runCase method.
 * Each body is a state machine on label: before each suspending call it sets label and stores its
 * live locals in resultState and the saved fields, and a later entry through u with that call's
 * result branches on label to continue. The five Any? fields have no fixed meaning and hold both
 * inputs and saved locals, so the constructors, s and each body must agree on which slot holds
 * what.
 */
package unnamed

import androidx.work.impl.WorkDatabase_Impl

import dev.welsalio.app.MainActivity
import dev.welsalio.app.R

import org.json.JSONArray

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job

/**
 * Several suspend lambda bodies merged into one class; [caseIndex] picks the body that runs.
 */
class MultiCaseSuspendLambda : SuspendLambda, Function2<Any?, Any?, Any?> {

    /**
     * Position in the running body's state machine: 0 on first entry, then set to the resume point
     * just before each suspending call. A resumed body branches on it, and any value it does not
     * expect leads to bt0.q with the message and a null return.
     */
    @JvmField
    var label: Int = 0

    /**
     * Fixed at construction; s passes it on to the copy it builds, and invoke and u both branch on
     * it. Any value above 16 runs runCaseDefault.
     */
    @JvmField
    val caseIndex: Int

    /**
     * Its meaning depends on caseIndex: for example the loader in case 8, the transition state in
     * case 13, and in case 14 the FlowCollector that s fills from the invoke argument.
     */
    @JvmField
    var savedThird: Any? = null

    /**
     * A val, so it keeps the constructor argument for the whole run; bodies only read it, for
     * example the signer in case 8, the block in case 14 and the content string in cases 1 and 15.
     */
    @JvmField
    val savedFourth: Any?

    @JvmField
    var resultState: Any? = null

    /**
     * An input for most bodies; cases 8 and 14 overwrite it to keep the seen set or the changes
     * handle across suspension.
     */
    @JvmField
    var savedSecond: Any? = null

    /**
     * Holds an input in some bodies and a local kept across suspension in others, such as the
     * connection in case 11, errorState in case 6 and the observer ref in case 12.
     */
    @JvmField
    var savedFirst: Any? = null

    /**
     * Puts receiver in resultState; s uses this form for cases 2, 3, 5 and 9, which carry
     * resultState over from the source instance instead of taking the invoke argument.
     */
    constructor(
        receiver: Any?,
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        completion: Continuation?,
        caseIndex: Int
    ) : super(2, completion) {
        this.caseIndex = caseIndex
        resultState = receiver
        savedFirst = first
        savedSecond = second
        savedThird = third
        savedFourth = fourth
    }

    /**
     * Case 8 only; resultState stays null until s stores the invoke argument there, and the body
     * reads it as its launch scope.
     */
    constructor(loader: FeedLoader, signer: Signer, completion: Continuation?) : super(2, completion) {
        caseIndex = 8
        savedThird = loader
        savedFourth = signer
    }

    /**
     * Case 13 only; targetState goes into resultState, which the body compares with the
     * transition's current and composed states.
     */
    constructor(transitionState: SeekableTransition, targetState: Any?, transition: qp3, completion: Continuation?) : super(2, completion) {
        caseIndex = 13
        savedThird = transitionState
        resultState = targetState
        savedFourth = transition
    }

    /**
     * Leaves savedFirst null; used for cases 6, 10, 11, 12 and 17, whose bodies use savedFirst
     * only to keep a local across suspension.
     */
    constructor(second: Any?, third: Any?, fourth: Any?, completion: Continuation?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        savedSecond = second
        savedThird = third
        savedFourth = fourth
    }

    /**
     * Also fills savedFirst; for the cases that take the invoke argument, s sets resultState on
     * the new instance afterwards.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        completion: Continuation?,
        caseIndex: Int
    ) : super(2, completion) {
        this.caseIndex = caseIndex
        savedFirst = first
        savedSecond = second
        savedThird = third
        savedFourth = fourth
    }

    /**
     * Case 14 only; s puts the invoke argument in savedThird, where the body reads it as the
     * FlowCollector.
     */
    constructor(block: Function0<*>, completion: Continuation?) : super(2, completion) {
        caseIndex = 14
        savedFourth = block
    }

    /**
     * o is the value handed to the body and o1 the completion. s builds a new instance on every
     * call, so this instance keeps label 0 and can be invoked again.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
        val unit = Unit.a
        return when (caseIndex) {
            // For cases 0 and 14 the result of u is dropped and COROUTINE_SUSPENDED is returned;
            // every other case returns u's result, which may be a value, Unit or
            // COROUTINE_SUSPENDED.
            0, 14 -> {
                (s(o1 as Continuation, o) as MultiCaseSuspendLambda).u(unit)
                suspended
            }
            else -> (s(o1 as Continuation, o) as MultiCaseSuspendLambda).u(unit)
        }
    }

    /**
     * Builds the instance that actually runs, copying caseIndex, the saved inputs and completion;
     * where the invoke argument lands differs per case.
     */
    override fun s(completion: Continuation, value: Any?): Continuation {
        val fourth = savedFourth
        // Cases 0, 1, 4, 6, 7, 8, 10, 11, 15, 16 and the default put value in resultState, case 14
        // puts it in savedThird, and cases 2, 3, 5, 9, 12 and 13 ignore it and keep their stored
        // fields.
        return when (caseIndex) {
            0 -> {
                val copy = MultiCaseSuspendLambda(savedFirst, savedSecond, savedThird, fourth, completion, 0)
                copy.resultState = value
                copy
            }
            1 -> {
                val copy = MultiCaseSuspendLambda(savedFirst, savedSecond, savedThird, fourth, completion, 1)
                copy.resultState = value
                copy
            }
            2 -> MultiCaseSuspendLambda(resultState, savedFirst, savedSecond, savedThird, fourth, completion, 2)
            3 -> MultiCaseSuspendLambda(resultState, savedFirst, savedSecond, savedThird, fourth, completion, 3)
            4 -> {
                val copy = MultiCaseSuspendLambda(savedFirst, savedSecond, savedThird, fourth, completion, 4)
                copy.resultState = value
                copy
            }
            5 -> MultiCaseSuspendLambda(resultState, savedFirst, savedSecond, savedThird, fourth, completion, 5)
            6 -> {
                val copy = MultiCaseSuspendLambda(savedSecond, savedThird, fourth, completion, 6)
                copy.resultState = value
                copy
            }
            7 -> {
                val copy = MultiCaseSuspendLambda(savedFirst, savedSecond, savedThird, fourth, completion, 7)
                copy.resultState = value
                copy
            }
            8 -> {
                val copy = MultiCaseSuspendLambda(savedThird as FeedLoader, fourth as Signer, completion)
                copy.resultState = value
                copy
            }
            9 -> MultiCaseSuspendLambda(resultState, savedFirst, savedSecond, savedThird, fourth, completion, 9)
            10 -> {
                val copy = MultiCaseSuspendLambda(savedSecond, savedThird, fourth, completion, 10)
                copy.resultState = value
                copy
            }
            11 -> {
                val copy = MultiCaseSuspendLambda(savedSecond, savedThird, fourth, completion, 11)
                copy.resultState = value
                copy
            }
            12 -> MultiCaseSuspendLambda(savedSecond, savedThird, fourth, completion, 12)
            13 -> MultiCaseSuspendLambda(savedThird as SeekableTransition, resultState, fourth as qp3, completion)
            14 -> {
                val copy = MultiCaseSuspendLambda(fourth as Function0<*>, completion)
                copy.savedThird = value
                copy
            }
            15 -> {
                val copy = MultiCaseSuspendLambda(savedFirst, savedSecond, savedThird, fourth, completion, 15)
                copy.resultState = value
                copy
            }
            16 -> {
                val copy = MultiCaseSuspendLambda(savedFirst, savedSecond, savedThird, fourth, completion, 16)
                copy.resultState = value
                copy
            }
            else -> {
                // Any caseIndex not matched above is rebuilt with 17, so u on the copy still
                // reaches runCaseDefault.
                val copy = MultiCaseSuspendLambda(savedSecond, savedThird, fourth, completion, 17)
                copy.resultState = value
                copy
            }
        }
    }

    /**
     * Runs one step of the selected body. The same method is entered again with the suspended
     * call's result, and label tells the body where to continue.
     */
    override fun u(result: Any?): Any? {
        return when (caseIndex) {
            0 -> runCaseZero(result)
            1 -> runCaseOne(result)
            2 -> runCaseTwo(result)
            3 -> runCaseThree(result)
            4 -> runCaseFour(result)
            5 -> runCaseFive(result)
            6 -> runCaseSix(result)
            7 -> runCaseSeven(result)
            8 -> runCaseEight(result)
            9 -> runCaseNine(result)
            10 -> runCaseTen(result)
            11 -> runCaseEleven(result)
            12 -> runCaseTwelve(result)
            13 -> runCaseThirteen(result)
            14 -> runCaseFourteen(result)
            15 -> runCaseFifteen(result)
            16 -> runCaseSixteen(result)
            else -> runCaseDefault(result)
        }
    }

    /**
     * Publishes content as a comment or reply through RelayClient.publish with the account's
     * signer, then records the outcome in model.uiState. Label 0 starts the publish; label 1
     * resumes with its result.
     */
    private fun runCaseFifteen(result: Any?): Any? {
        val parent = savedThird as Comment?
        val model = savedFirst as CommentThreadViewModel
        val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
        val published: Any?
        if (label != 0) {
            if (label != 1) {
                bt0.q("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // Failures are wrapped by ResultFailure instead of thrown, so they surface as the UI error
            // message.
            published = try {
                zj1.j0(result)
                result
            } catch (e: Throwable) {
                ResultFailure(e)
            }
        } else {
            zj1.j0(result)
            val accounts = savedSecond as AccountManager
            val content = savedFourth as String
            published = try {
                // A missing signer becomes an IllegalStateException carrying the sign_in_first
                // text, which the catch below wraps like any other failure, so that text becomes
                // the shown error.
                val signer = accounts.signer()
                if (signer == null) {
                    throw IllegalStateException(
                        model.strings.getString(R.string.sign_in_first, arrayOf<Any?>()).toString()
                    )
                }
                val client = model.client
                val template = CommentTemplates.forTarget(model.target, model.targetAuthor, parent)
                val relays = DefaultRelays.WRITE
                // resultState is cleared and label set before publish so a resumed call takes the
                // label 1 branch; 1111 and 16 are passed as given.
                resultState = null
                label = 1
                RelayClient.publish(client, 1111, template, content, signer, relays, this, 16)
            } catch (e: Throwable) {
                ResultFailure(e)
            }
            // Only a suspended publish returns early; an immediate result or a wrapped failure
            // falls through to the state update in the same call.
            if (published === suspended) {
                return suspended
            }
        }
        val state = model.uiState
        val strings = model.strings
        // Each pass reads state.value afresh and builds next from it, and the loop repeats
        // whenever state.i returns false for that pair.
        do {
            val current = state.value
            val currentState = current as CommentsUiState
            // A null from yu2.a(published) takes the success branch; otherwise that value's
            // message becomes the error text.
            val error = yu2.a(published)
            val next: CommentsUiState
            if (error == null) {
                val toast = if (parent == null) R.string.toast_comment_posted else R.string.toast_reply_posted
                Toasts.show(strings.getString(toast, arrayOf<Any?>()) as String)
                // Success passes null where failure passes the message, and postedCount + 1 where
                // failure passes 0, so postedCount 3 becomes 4. The trailing 8181 and 8185 differ
                // between the branches and are passed as given.
                next = CommentsUiState.copy(
                    currentState, false, false, null, currentState.postedCount + 1, false, false, false, false,
                    null, null, null, false, null, 8181
                )
            } else {
                var message = error.message
                // A failure without a message falls back to the post_failed string, so a failure
                // never leaves a null error in the state.
                if (message == null) {
                    message = strings.getString(R.string.post_failed, arrayOf<Any?>()) as String
                }
                next = CommentsUiState.copy(
                    currentState, false, false, message, 0, false, false, false, false, null, null, null, false,
                    null, 8185
                )
            }
        } while (!state.i(current, next))
        return Unit.a
    }

    /**
     * Launches a block on the database's query dispatcher that fills the results channel, then
     * passes results and the collector to ib0.y. A resume at label 1 just returns done.
     */
    private fun runCaseFour(result: Any?): Any? {
        val database = savedFirst as WorkDatabase_Impl
        val done = Unit.a
        val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                bt0.q("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            zj1.j0(result)
        } else {
            zj1.j0(result)
            val scope = resultState as CoroutineScopeProvider
            // The invalidations channel and the observer over the table names in savedThird are
            // built first, and done is passed to invalidations.c before anything is launched.
            val invalidations = ib0.b(-1, 6, null)
            @Suppress("UNCHECKED_CAST")
            val observer = pm2(savedThird as Array<String>, invalidations)
            invalidations.c(done)
            // If scope.l().u(bp3.h) is non-null, the body calls pr0.v() and returns null without
            // launching anything.
            if (scope.l().u(bp3.h) != null) {
                pr0.v()
                return null
            }
            val cache = database.j
            // The dispatcher is cached in database.j under "QueryDispatcher", so it is built from
            // database.b only when the cache lacks it. A null executor goes to ih1.V with its name
            // and then throws NullPointerException.
            var dispatcher = cache.get("QueryDispatcher")
            if (dispatcher == null) {
                val executor = database.b
                if (executor == null) {
                    ih1.V("internalQueryExecutor")
                    throw NullPointerException()
                }
                dispatcher = ComposeUtils.G(executor)
                cache.put("QueryDispatcher", dispatcher)
            }
            val queryDispatcher = dispatcher as CoroutineDispatcher
            val results = ib0.b(0, 7, null)
            // The launched pe block gets the database, observer, invalidations, savedFourth and
            // results; the 2 is passed as given.
            Launchers.G(
                scope, queryDispatcher, null,
                pe(database, observer, invalidations, savedFourth as i04, results, null), 2
            )
            val collector = savedSecond as FlowCollector
            // label is set first so that, if ib0.y suspends, the resume enters the label 1 branch
            // and returns done.
            label = 1
            if (ib0.y(collector, results, true, this) === suspended) {
                return suspended
            }
        }
        return done
    }

    /**
     * Picks a rectangle around a text position and passes it to requester.a, suspending if that
     * call does.
     */
    private fun runCaseThree(result: Any?): Any? {
        val done = Unit.a
        val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                bt0.q("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            zj1.j0(result)
        } else {
            zj1.j0(result)
            val requester = resultState as kw
            val textValue = savedFirst as nl3
            val textLayout = (savedSecond as LegacyTextFieldState).a
            val layoutResult = (savedThird as LayoutResultProxy).a
            val offsetMapping = savedFourth as dc2
            label = 1
            // The value from textValue.b goes through lm3.e and is then mapped by offsetMapping.r
            // to an offset in the laid-out text.
            val offset = offsetMapping.r(lm3.e(textValue.b))
            val rect: FloatRect
            // An offset inside the text uses its own box; an offset at or past the end uses the
            // box before it. With length 3 and offset 3 the box of offset 2 is used; with length 0
            // and offset 0 the fallback below applies.
            if (offset < layoutResult.a.a.i.length) {
                rect = layoutResult.b(offset)
            } else if (offset != 0) {
                rect = layoutResult.b(offset - 1)
            } else {
                val size = qk3.b(textLayout.b, textLayout.g, textLayout.h)
                // The fallback spans x from 0 to 1 and y from 0 to the low 32 bits of size read as
                // an Int; a size of 0x0000004000000014 gives a height of 20.
                rect = FloatRect(0.0f, 0.0f, 1.0f, (size and 0xffffffffL).toInt().toFloat())
            }
            if (requester.a(rect, this) === suspended) {
                return suspended
            }
        }
        return done
    }

    /**
     * Drag loop: applies the delta for the latest position through dragState.a and scope, then
     * waits for the next event and repeats until the latest change's c flag is set. Label 1
     * resumes with the awaited event.
     */
    private fun runCaseDefault(result: Any?): Any? {
        val scrollLogic = savedThird as h13
        val latest = savedFourth as ObjectRef
        val dragState = savedSecond as zo3
        val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
        var next: Any?
        var target: ObjectRef
        val scope: f13
        if (label != 0) {
            if (label != 1) {
                bt0.q("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // scope and target are restored from resultState and savedFirst, where they were
            // stored before the wait.
            target = savedFirst as ObjectRef
            scope = resultState as f13
            zj1.j0(result)
            next = result
        } else {
            zj1.j0(result)
            scope = resultState as f13
            // The first delta is applied before any waiting, so the position already in latest is
            // applied even if no further event arrives.
            val delta = scrollLogic.i(scrollLogic.e((latest.value as xo3).a))
            val applied = dragState.a
            applied.g(applied.e(scope.a(applied.h(applied.d(delta)), 1)))
            // A set c flag ends the body with Unit before another event is awaited.
            if ((latest.value as xo3).c) {
                return Unit.a
            }
            val events = dragState.f
            // The scope and the latest ref are stored before waiting so that the label 1 branch
            // can restore them.
            resultState = scope
            savedFirst = latest
            label = 1
            next = dw1.t(lx0(13, null, events), this)
            if (next === suspended) {
                return suspended
            }
            target = latest
        }
        // Each pass stores the received event in target, records it in both trackers, applies the
        // new delta and waits again; leaving the loop through break returns COROUTINE_SUSPENDED.
        while (true) {
            target.value = next
            val change = latest.value as xo3
            val tracker = dragState.e
            val time = change.b
            val position = change.a
            // The position packs x in the high 32 bits and y in the low 32 bits.
            (tracker.i as kv3).a(Float.fromBits((position shr 32).toInt()), time)
            (tracker.j as kv3).a(Float.fromBits((position and 0xffffffffL).toInt()), time)
            // An event already pending in dragState.f is also fed to the velocity trackers and
            // merged into latest.value before the next delta.
            val pending = zo3.e(dragState.f)
            if (pending != null) {
                val pendingTracker = dragState.e
                val pendingTime = pending.b
                val pendingPosition = pending.a
                (pendingTracker.i as kv3).a(Float.fromBits((pendingPosition shr 32).toInt()), pendingTime)
                (pendingTracker.j as kv3).a(Float.fromBits((pendingPosition and 0xffffffffL).toInt()), pendingTime)
                latest.value = (latest.value as xo3).a(pending)
            }
            val nextDelta = scrollLogic.i(scrollLogic.e((latest.value as xo3).a))
            val scrolled = dragState.a
            scrolled.g(scrolled.e(scope.a(scrolled.h(scrolled.d(nextDelta)), 1)))
            if ((latest.value as xo3).c) {
                return Unit.a
            }
            val events = dragState.f
            resultState = scope
            savedFirst = latest
            label = 1
            next = dw1.t(lx0(13, null, events), this)
            if (next === suspended) {
                break
            }
            target = latest
        }
        return suspended
    }

    /**
     * Answers an auth challenge on a relay connection by signing an event for its url and
     * challenge and sending it over the socket. A failure while signing returns Unit instead of
     * rethrowing.
     */
    private fun runCaseEleven(result: Any?): Any? {
        val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
        val connection: RelayConnection
        val signed: Any?
        if (label != 0) {
            if (label != 1) {
                bt0.q("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            connection = savedFirst as RelayConnection
            signed = try {
                zj1.j0(result)
                result
            } catch (e: Throwable) {
                return Unit.a
            }
        } else {
            zj1.j0(result)
            val signer = savedSecond as AuthSigner
            connection = savedThird as RelayConnection
            val challenge = savedFourth as String
            signed = try {
                val factory = AuthEventFactory.INSTANCE
                val url = connection.url
                // createdAt is the clock's value converted to Long, and the connection is stored
                // in savedFirst so the resume branch can reach it.
                val createdAt = (connection.clock.a() as Number).toLong()
                resultState = null
                savedFirst = connection
                label = 1
                val event = factory.createAuthEvent(signer, url, challenge, createdAt, this)
                if (event === suspended) {
                    return suspended
                }
                event
            } catch (e: Throwable) {
                return Unit.a
            }
        }
        // Failures while answering the auth challenge are ignored.
        try {
            val event = signed as SignedEvent
            connection.authEventId = event.id
            // authEventId is set before the send. The socket is read and used under
            // connection.lock; with no socket the id is still recorded but nothing is sent.
            synchronized(connection.lock) {
                val socket = connection.socket
                if (socket != null) {
                    // The frame is a JSON array of the string AUTH followed by the event's JSON
                    // object, as in ["AUTH",{...}].
                    val message = JSONArray().put("AUTH").put(event.toJson()).toString()
                    socket.r(message)
                }
            }
        } catch (e: Throwable) {
        }
        return Unit.a
    }

    /**
     * Claims the recomposer for the current job, registers an apply observer and the recomposer's
     * info, runs the block built from savedThird and savedFourth, then releases everything on both
     * success and failure.
     */
    private fun runCaseTen(result: Any?): Any? {
        val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
        val job: Job
        val handle: t3
        var error: Throwable? = null
        if (label == 0) {
            zj1.j0(result)
            job = f34.M((resultState as CoroutineScopeProvider).l())
            val recomposer = savedSecond as cs2
            // These checks throw before recomposer.d is set and outside the try below, so such a
            // failure leaves d untouched and skips the final cleanup. A second run while d holds
            // another job throws "Recomposer already running".
            synchronized(recomposer.c) {
                val closeCause = recomposer.e
                if (closeCause != null) {
                    throw closeCause
                }
                // compareTo <= 0 holds when the state is ShuttingDown or a zr2 constant declared
                // before it.
                if ((recomposer.u.value as zr2).compareTo(zr2.ShuttingDown) <= 0) {
                    throw IllegalStateException("Recomposer shut down")
                }
                if (recomposer.d != null) {
                    throw IllegalStateException("Recomposer already running")
                }
                recomposer.d = job
                if (recomposer.y() != null) {
                    da0.a("called outside of runRecomposeAndApplyChanges")
                }
            }
            val applyObserver = mb(21, savedSecond as cs2)
            SnapshotKernel.e(SnapshotKernel.a)
            // Under SnapshotKernel.c the observer list is replaced by the list ListUtils.N0
            // returns rather than changed in place.
            synchronized(SnapshotKernel.c) {
                SnapshotKernel.applyObservers = ListUtils.N0(SnapshotKernel.applyObservers, applyObserver)
            }
            handle = t3(5, applyObserver)
            val info = (savedSecond as cs2).y
            var current: fk2
            var updated: fk2
            // Appends info to a linked map in cs2.z, where each ElementLinks holds an entry's
            // neighbours, o6.S marks an end, and fk2 keeps the first key in h and the last in i.
            // If info is already present the map is kept and no write happens. An empty map gets
            // info linked to the end on both sides. Otherwise the old last gets info as its second
            // link, and info gets the old last and the end. When registry.i fails, the loop reads
            // the map again and retries.
            do {
                val registry = cs2.z
                current = registry.value as fk2
                val end = o6.S
                val links = current.j
                if (links.containsKey(info)) {
                    updated = current
                } else if (current.isEmpty()) {
                    val map = links.a(info, ElementLinks(end, end))
                    updated = fk2(info, info, map)
                } else {
                    val last = current.i
                    val lastLinks = links.get(last) as ElementLinks
                    val map = links.a(last, ElementLinks(lastLinks.a, info)).a(info, ElementLinks(last, end))
                    updated = fk2(current.h, info, map)
                }
            } while (current !== updated && !registry.i(current, updated))
            try {
                val owner = savedSecond as cs2
                val compositions = synchronized(owner.c) {
                    owner.D()
                }
                val size = compositions.size
                for (index in 0 until size) {
                    // Every vr2 found in each composition's m.j slots is passed to its own
                    // composition's s with null before the block runs.
                    for (slot in (compositions.get(index) as ka0).m.j) {
                        val scope = if (slot is vr2) slot else null
                        if (scope != null) {
                            val composition = scope.a
                            composition?.s(scope, null)
                        }
                    }
                }
                // job and handle are stored in resultState and savedFirst so the label 1 resume
                // can reach the same cleanup.
                val body = j(savedThird as bs2, savedFourth as ce, null, 28)
                resultState = job
                savedFirst = handle
                label = 1
                if (dw1.t(body, this) === suspended) {
                    return suspended
                }
            } catch (e: Throwable) {
                // Failures from the block are held in error so the cleanup below runs before they
                // are rethrown.
                error = e
            }
        } else {
            if (label != 1) {
                bt0.q("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            handle = savedFirst as t3
            job = resultState as Job
            try {
                zj1.j0(result)
            } catch (e: Throwable) {
                error = e
            }
        }
        // handle.b() runs first. d is cleared only if it still holds this body's job, so a
        // different job stored there is left in place.
        handle.b()
        val recomposer = savedSecond as cs2
        synchronized(recomposer.c) {
            if (recomposer.d === job) {
                recomposer.d = null
            }
            if (recomposer.y() != null) {
                da0.a("called outside of runRecomposeAndApplyChanges")
            }
        }
        bc2.d((savedSecond as cs2).y)
        if (error != null) {
            throw error
        }
        return Unit.a
    }

    /**
     * Collects the flow that ChangeTracking.p builds from savedFirst into a v30 collector, and
     * calls ib0.z(state) once as the collection ends, both normally and before rethrowing a
     * failure.
     */
    private fun runCaseTwo(result: Any?): Any? {
        val state = resultState as LegacyTextFieldState
        val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                bt0.q("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            try {
                zj1.j0(result)
            } catch (e: Throwable) {
                ib0.z(state)
                throw e
            }
        } else {
            zj1.j0(result)
            try {
                val source = savedFirst as z52
                val changes = ChangeTracking.p(td(source, 26))
                val collector = v30(state, savedSecond as rl3, savedThird as TextFieldSelectionManager, savedFourth as sb1, 1)
                label = 1
                if (changes.a(collector, this) === suspended) {
                    return suspended
                }
            } catch (e: Throwable) {
                ib0.z(state)
                throw e
            }
        }
        ib0.z(state)
        return Unit.a
    }

    /**
     * Emits block's value through observer.q to the collector, then after each signal from changes
     * recomputes it and emits again only when it differs. Label 1 follows the first emit, 2 a wait
     * on changes and 3 a later emit; labels 1 and 3 continue with a new wait, and 2 continues with
     * a recompute.
     */
    private fun runCaseFourteen(result: Any?): Any? {
        val block = savedFourth as Function0<*>
        val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
        lateinit var changes: ChannelHandle
        lateinit var observer: ct1
        lateinit var error: Throwable
        run failed@{
            var last: Any? = null
            lateinit var collector: FlowCollector
            run received@{
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            last = resultState
                            changes = savedSecond as ChannelHandle
                            observer = savedFirst as ct1
                            collector = savedThird as FlowCollector
                            try {
                                zj1.j0(result)
                                return@received
                            } catch (e: Throwable) {
                                error = e
                                return@failed
                            }
                        }
                        if (label != 3) {
                            bt0.q("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    // Labels 1 and 3 share this restore. resultState already holds the last
                    // emitted value, so the next comparison uses it.
                    last = resultState
                    changes = savedSecond as ChannelHandle
                    observer = savedFirst as ct1
                    collector = savedThird as FlowCollector
                    try {
                        zj1.j0(result)
                    } catch (e: Throwable) {
                        error = e
                        return@failed
                    }
                } else {
                    zj1.j0(result)
                    collector = savedThird as FlowCollector
                    // On first entry observer.h gets a new j83 and changes a new channel from
                    // ib0.b(1, 6, null); both are released only in the failure cleanup at the end.
                    observer = ct1()
                    observer.h = j83()
                    changes = ib0.b(1, 6, null)
                    try {
                        last = observer.q(changes, block)
                        savedThird = collector
                        savedFirst = observer
                        savedSecond = changes
                        resultState = last
                        label = 1
                        // All four locals are written to the fields before every suspension point,
                        // because a resume rebuilds them only from the fields.
                        if (collector.p(last, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        error = e
                        return@failed
                    }
                }
                try {
                    savedThird = collector
                    savedFirst = observer
                    savedSecond = changes
                    resultState = last
                    label = 2
                    if (changes.q(this) === suspended) {
                        return suspended
                    }
                } catch (e: Throwable) {
                    error = e
                    return@failed
                }
            }
            try {
                do {
                    val value = observer.q(changes, block)
                    // The comparison uses equals, so a recomputed value equal to the last emitted
                    // one is skipped; last changes only after its emit completes.
                    if (value != last) {
                        savedThird = collector
                        savedFirst = observer
                        savedSecond = changes
                        resultState = value
                        label = 3
                        if (collector.p(value, this) === suspended) {
                            return suspended
                        }
                        last = value
                    }
                    savedThird = collector
                    savedFirst = observer
                    savedSecond = changes
                    resultState = last
                    label = 2
                } while (changes.q(this) !== suspended)
                return suspended
            } catch (e: Throwable) {
                error = e
            }
        }
        // Reached only with an error: changes is passed to o on observer.h, f is called on it and
        // h is cleared, then the error is rethrown.
        val handle = observer.h as s90?
        handle?.o(changes)
        val disposed = observer.h as s90?
        if (disposed == null) {
            km2.b("Called dispose on a manager that has been disposed of")
        }
        disposed!!.f()
        observer.h = null
        throw error
    }

    /**
     * Runs the account manager's key action, writes its failure message or null into errorState,
     * and then sets the savedFourth flag to false.
     */
    private fun runCaseSix(result: Any?): Any? {
        val activity = savedSecond as MainActivity
        val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
        val errorState: z52
        val outcome: Any?
        if (label != 0) {
            if (label != 1) {
                bt0.q("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            errorState = savedFirst as z52
            outcome = try {
                zj1.j0(result)
                result
            } catch (e: Throwable) {
                ResultFailure(e)
            }
        } else {
            zj1.j0(result)
            errorState = savedThird as z52
            outcome = try {
                val accounts = activity.app().accountManager()
                resultState = null
                savedFirst = errorState
                label = 1
                // errorState is stored in savedFirst because the label 1 branch reads it from
                // there.
                val keyResult = accounts.performKeyAction(this)
                if (keyResult === suspended) {
                    return suspended
                }
                keyResult
            } catch (e: Throwable) {
                ResultFailure(e)
            }
        }
        // Success sets the message to null; a failure uses its message, or key_action_failed when
        // the message is null.
        val error = yu2.a(outcome)
        val message: String?
        if (error != null) {
            var text = error.message
            if (text == null) {
                text = activity.getString(R.string.key_action_failed)
            }
            message = text
        } else {
            message = null
        }
        errorState.value = message
        (savedFourth as z52).value = false
        return Unit.a
    }

    /**
     * Publishes like case 15 but for CommentsViewModel, with a template built from the subject,
     * the parent and the current app's reference.
     */
    private fun runCaseOne(result: Any?): Any? {
        val parent = savedThird as Comment?
        val model = savedFirst as CommentsViewModel
        val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
        val published: Any?
        if (label != 0) {
            if (label != 1) {
                bt0.q("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            published = try {
                zj1.j0(result)
                result
            } catch (e: Throwable) {
                ResultFailure(e)
            }
        } else {
            zj1.j0(result)
            val subject = savedSecond as CommentSubject
            val content = savedFourth as String
            published = try {
                val signer = model.context.accountManager().signer()
                if (signer == null) {
                    val message = model.context.getString(R.string.sign_in_first)
                    throw IllegalStateException(message)
                }
                val client = model.client
                // app may be null, in which case null is passed as the reference.
                val app = (model.detailsViewModel.state.value as AppDetailsState).app
                val template = CommentTemplates.forSubject(subject, parent, app?.reference)
                val relays = DefaultRelays.WRITE
                resultState = null
                label = 1
                val event = RelayClient.publish(client, 1111, template, content, signer, relays, this, 16)
                if (event === suspended) {
                    return suspended
                }
                event
            } catch (e: Throwable) {
                ResultFailure(e)
            }
        }
        val state = model.uiState
        val context = model.context
        // Repeats with a freshly read state.value until state.i accepts the computed next value.
        while (true) {
            val current = state.value
            val currentState = current as CommentsUiState
            val error = yu2.a(published)
            val next: CommentsUiState
            if (error == null) {
                val toast = context.getString(
                    if (parent == null) R.string.toast_comment_posted else R.string.toast_reply_posted
                )
                Toasts.show(toast)
                next = CommentsUiState.copy(
                    currentState, false, false, null, currentState.postedCount + 1, false, false, false, false,
                    null, null, null, false, null, 8181
                )
            } else {
                var message = error.message
                if (message == null) {
                    message = context.getString(R.string.post_failed)
                }
                next = CommentsUiState.copy(
                    currentState, false, false, message, 0, false, false, false, false, null, null, null, false,
                    null, 8185
                )
            }
            if (state.i(current, next)) {
                break
            }
        }
        return Unit.a
    }

    /**
     * Streams events for a subscription request into a collector tied to handle, and closes handle
     * under handle.lock when the stream ends or fails.
     */
    private fun runCaseFive(result: Any?): Any? {
        val handle = savedFourth as SubscriptionHandle
        val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                bt0.q("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            try {
                zj1.j0(result)
            } catch (e: Throwable) {
                synchronized(handle.lock) {
                    handle.close()
                }
                throw e
            }
        } else {
            zj1.j0(result)
            try {
                val client = resultState as RelayClient
                val request = savedFirst as SubscriptionRequest
                val options = savedSecond as SubscriptionOptions
                val pool = (savedThird as RelayPoolHolder).pool as RelayPool
                val events: Flow
                // A live request with at least one filter uses the client's status state with an
                // ox0 block; for example live with no filters and one extra filter takes this
                // branch. Anything else, including live with both lists empty, uses a
                // RelayQueryFlow over pool.relays.
                if (options.live &&
                    (!(request.filters as List<*>).isEmpty() || !(request.extraFilters as List<*>).isEmpty())
                ) {
                    events = x20.m0(client.status.state as MutableStateFlow, ox0(null, client, request, options, pool, 2))
                } else {
                    val relays = pool.relays
                    events = x20.I(RelayQueryFlow(relays, request, options, client))
                }
                val collector = fb(7, handle)
                label = 1
                if (events.a(collector, this) === suspended) {
                    return suspended
                }
            } catch (e: Throwable) {
                synchronized(handle.lock) {
                    handle.close()
                }
                throw e
            }
        }
        synchronized(handle.lock) {
            handle.close()
        }
        return Unit.a
    }

    /**
     * With fewer than two entries it only collects events with v72.h. Otherwise it resets
     * progress, passes the entry from ListUtils.I0 and the second-to-last entry to controller.g,
     * collects events into a c10 collector, and then calls controller.e(entry, false).
     */
    private fun runCaseSeven(result: Any?): Any? {
        val progress = savedThird as ei2
        val done = Unit.a
        val running = savedFourth as z52
        val controller = savedFirst as g90
        val entries: yd3 = savedSecond as z52
        val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
        val entry: v62
        if (label == 0) {
            zj1.j0(result)
            val events = resultState as Flow
            // Label 1 marks the short path and returns done on resume; label 2 marks the full
            // path.
            if ((entries.value as List<*>).size < 2) {
                label = 1
                if (events.a(v72.h, this) !== suspended) {
                    return done
                }
                return suspended
            }
            progress.i(0.0f)
            entry = ListUtils.I0(entries.value as List<*>) as v62
            controller.g(entry)
            // The second-to-last index is size - 2, index 1 for three entries.
            controller.g((entries.value as List<*>).get((entries.value as List<*>).size - 2) as v62)
            try {
                val collector = c10(running, progress, 7)
                // entry is stored in resultState so the label 2 resume can pass it to
                // controller.e.
                resultState = entry
                label = 2
                if (events.a(collector, this) === suspended) {
                    return suspended
                }
            } catch (e: Throwable) {
                // On the full path running is set to false on every exit, whether by return or by
                // exception.
                running.value = false
                throw e
            }
        } else {
            if (label == 1) {
                zj1.j0(result)
                return done
            }
            if (label != 2) {
                bt0.q("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            entry = resultState as v62
            try {
                zj1.j0(result)
            } catch (e: Throwable) {
                running.value = false
                throw e
            }
        }
        try {
            controller.e(entry, false)
        } catch (e: Throwable) {
            running.value = false
            throw e
        }
        running.value = false
        return done
    }

    /**
     * Starts a text input request for host and waits in host.a. session.c holds the request
     * meanwhile and is cleared before the body ends, which it does only by throwing.
     */
    private fun runCaseZero(result: Any?): Any? {
        val session = savedThird as TextInputAdapter
        val host = savedFirst as gc
        val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
        val error: Throwable
        if (label != 0) {
            if (label != 1) {
                bt0.q("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            error = try {
                zj1.j0(result)
                // On resume a v70 is thrown and caught at once, so error is always set here.
                throw v70()
            } catch (e: Throwable) {
                e
            }
        } else {
            zj1.j0(result)
            val scope = resultState as CoroutineScopeProvider
            val view = host.h
            val viewHolder = wd1(view)
            val request = js1(host.h, gb(savedFourth as TextInputModifierNode), viewHolder)
            // The extra launch into scope happens only when if3.a is true; 3 is passed as given.
            if (if3.a) {
                Launchers.G(scope, null, null, h(session, viewHolder, null, 2), 3)
            }
            // The listener may be null, in which case it is skipped.
            val listener = savedSecond as c21?
            listener?.l(request)
            session.c = request
            error = try {
                label = 1
                // COROUTINE_SUSPENDED is returned after host.a whatever it returned, so the body
                // continues only through a resume.
                host.a(request, this)
                return suspended
            } catch (e: Throwable) {
                e
            }
        }
        session.c = null
        throw error
    }

    /**
     * Unless the lifecycle is already DESTROYED, adds an xt2 observer given ON_START, ON_STOP, the
     * scope, the block, a mutex and a continuation, and suspends on that continuation. On the way
     * out the job and observer are released.
     */
    private fun runCaseTwelve(result: Any?): Any? {
        val done = Unit.a
        val lifecycle = savedSecond as zs1
        val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
        val launchedJob: ObjectRef
        val observerRef: ObjectRef
        var error: Throwable? = null
        if (label != 0) {
            if (label != 1) {
                bt0.q("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            observerRef = savedFirst as ObjectRef
            launchedJob = resultState as ObjectRef
            try {
                zj1.j0(result)
            } catch (e: Throwable) {
                error = e
            }
        } else {
            zj1.j0(result)
            // A destroyed lifecycle returns done at once, before any observer is added.
            if (lifecycle.h === ps1.DESTROYED) {
                return done
            }
            launchedJob = ObjectRef()
            observerRef = ObjectRef()
            try {
                val scope = savedThird as CoroutineScopeProvider
                val block = savedFourth as hx0
                // The two refs are stored before suspending so the label 1 branch finds the same
                // objects the observer fills.
                resultState = launchedJob
                savedFirst = observerRef
                label = 1
                // The continuation wraps this body through ComposeUtils.T and has w called before
                // the observer gets it; the body suspends when its u returns COROUTINE_SUSPENDED.
                val continuation = RequestContinuation(1, ComposeUtils.T(this))
                continuation.w()
                val startEvent = os1.ON_START
                val stopEvent = os1.ON_STOP
                val mutex = o62()
                val observer = xt2(startEvent, launchedJob, scope, stopEvent, continuation, mutex, block)
                observerRef.value = observer
                lifecycle.a(observer)
                if (continuation.u() === suspended) {
                    return suspended
                }
            } catch (e: Throwable) {
                error = e
            }
        }
        // Cleanup runs after success and failure alike: d(null) on any job left in launchedJob,
        // the observer passed to lifecycle.f, then any held error rethrown.
        val job = launchedJob.value as Job?
        job?.d(null)
        val observer = observerRef.value as us1?
        if (observer != null) {
            lifecycle.f(observer)
        }
        if (error != null) {
            throw error
        }
        return done
    }

    /**
     * Builds an ir2 task from the owner, the er2's c.a, the target size, the o6 value and whether
     * savedFourth is non-null, and returns the task's result; label 1 returns the resumed result
     * as it is.
     */
    private fun runCaseNine(result: Any?): Any? {
        val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
        val outcome: Any?
        if (label != 0) {
            if (label == 1) {
                zj1.j0(result)
                outcome = result
            } else {
                bt0.q("call to 'resume' before 'invoke' with coroutine")
                outcome = null
            }
        } else {
            zj1.j0(result)
            val owner = resultState as gb1
            val task = ir2(
                owner, (savedFirst as er2).c.a, 0, owner, savedSecond as TargetSize, savedThird as o6,
                savedFourth != null
            )
            label = 1
            val value = task.a(this)
            outcome = if (value === suspended) suspended else value
        }
        return outcome
    }

    /**
     * Runs a do0 block built from the scope and the three saved inputs through wf3.p with the
     * detector from savedFirst, and returns Unit once that finishes.
     */
    private fun runCaseSixteen(result: Any?): Any? {
        val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                bt0.q("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            zj1.j0(result)
        } else {
            zj1.j0(result)
            val scope = resultState as CoroutineScopeProvider
            val detector = savedFirst as xl2
            val body = do0(scope, savedSecond as vk3, savedThird as ud, savedFourth as ym2, null)
            label = 1
            if (wf3.p(detector, body, this) === suspended) {
                return suspended
            }
        }
        return Unit.a
    }

    /**
     * Loads a feed. Two FeedLoadLambda jobs are launched in scope: case 0 yields the seen set and
     * case 1 a list of events. A null list is replaced by a direct fetch, and the result pairs the
     * events with the seen set.
     */
    private fun runCaseEight(result: Any?): Any? {
        val signer = savedFourth as Signer
        val loader = savedThird as FeedLoader
        val scope = resultState as CoroutineScopeProvider?
        val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
        val seen: Set<*>
        var events: List<*>?
        when (label) {
            // Label 3 resumes with the fetched list; labels 0 to 2 share the launch and await
            // steps below.
            3 -> {
                seen = savedSecond as Set<*>
                zj1.j0(result)
                events = result as List<*>?
            }
            0, 1, 2 -> {
                val fetched: Any?
                if (label == 2) {
                    seen = savedSecond as Set<*>
                    zj1.j0(result)
                    fetched = result
                } else {
                    val pending: xh0
                    val awaited: Any?
                    if (label == 1) {
                        pending = savedFirst as yh0
                        zj1.j0(result)
                        awaited = result
                    } else {
                        zj1.j0(result)
                        // Both jobs are launched before either is awaited. other is awaited first,
                        // and pending is kept in savedFirst across that wait.
                        pending = Launchers.k(scope, null, FeedLoadLambda(loader, signer, null, 1), 3)
                        val other: JobHandle = Launchers.k(scope, null, FeedLoadLambda(loader, signer, null, 0), 3)
                        resultState = null
                        savedFirst = pending
                        label = 1
                        awaited = other.z(this)
                        if (awaited === suspended) {
                            return suspended
                        }
                    }
                    // From here the seen set stays in savedSecond, since the label 2 and 3 resumes
                    // read it back from there.
                    seen = awaited as Set<*>
                    resultState = null
                    savedFirst = null
                    savedSecond = seen
                    label = 2
                    fetched = pending.m(this)
                    if (fetched === suspended) {
                        return suspended
                    }
                }
                events = fetched as List<*>?
                if (events == null) {
                    val client = loader.client
                    val key = loader.key
                    val relays = DefaultRelays.READ
                    val timeout = FeedLoader.FETCH_TIMEOUT
                    resultState = null
                    savedFirst = null
                    savedSecond = seen
                    label = 3
                    val loaded = client.fetchEvents(key, seen, relays, 5, timeout, this)
                    if (loaded === suspended) {
                        return suspended
                    }
                    events = loaded as List<*>?
                }
            }
            else -> {
                bt0.q("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // events is still null here if fetchEvents returned null.
        return FeedResult(events, seen)
    }

    /**
     * Moves a seekable transition to target: records a changed target, reads the composed state
     * under a mutex, waits for a frame if they differ, sets up an animation for the remaining
     * fraction, runs it, then sets target. Labels 2 to 5 resume just past the call that set them,
     * using the labeled run blocks as jump targets.
     */
    private fun runCaseThirteen(result: Any?): Any? {
        val end = SeekableTransition.t
        val done = Unit.a
        val transition = savedFourth as qp3
        var velocity = SeekableTransition.s
        val target = resultState
        val state = savedThird as SeekableTransition
        val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
        run seekDone@{
            run snapshotDone@{
                run waitDone@{
                    val mutex: o62
                    val owner: SeekableTransition
                    if (label != 0) {
                        if (label != 1) {
                            if (label != 2) {
                                if (label != 3) {
                                    if (label != 4) {
                                        if (label == 5) {
                                            zj1.j0(result)
                                            state.C(0.0f)
                                            return done
                                        }
                                        bt0.q("call to 'resume' before 'invoke' with coroutine")
                                        return null
                                    }
                                    zj1.j0(result)
                                    // Label 4 continues at the final step, label 3 at the check
                                    // after w, and label 2 at the call to w.
                                    return@seekDone
                                }
                                zj1.j0(result)
                                return@snapshotDone
                            }
                            zj1.j0(result)
                            return@waitDone
                        }
                        owner = savedSecond as SeekableTransition
                        mutex = savedFirst as o62
                        zj1.j0(result)
                    } else {
                        zj1.j0(result)
                        val current = state.b.value
                        // A new target resets the state: t and C(0.0f) reset progress, the
                        // transition gets the target and time 0, and the old current goes to p
                        // before b.value becomes target.
                        if (target != current) {
                            SeekableTransition.t(state)
                            state.C(0.0f)
                            transition.p(target)
                            transition.n(0L)
                            state.p(current)
                            state.b.value = target
                        }
                        mutex = state.k
                        savedFirst = mutex
                        savedSecond = state
                        label = 1
                        if (mutex.f(this) === suspended) {
                            return suspended
                        }
                        owner = state
                    }
                    // The mutex from state.k is released in finally, so it is freed even if
                    // reading d throws; the value read decides whether a frame must be awaited.
                    val composed = try {
                        owner.d
                    } finally {
                        mutex.i(null)
                    }
                    if (target == composed) {
                        return@snapshotDone
                    }
                    savedFirst = null
                    savedSecond = null
                    label = 2
                    var waited: Any?
                    if (state.m == Long.MIN_VALUE) {
                        val frameCallback = state.p
                        waited = ib0.G(f()).a(frameCallback, this)
                        if (waited !== suspended) {
                            waited = done
                        }
                    } else {
                        waited = state.x(this)
                        if (waited !== suspended) {
                            waited = done
                        }
                    }
                    if (waited === suspended) {
                        return suspended
                    }
                }
                label = 3
                if (SeekableTransition.w(state, this) === suspended) {
                    return suspended
                }
            }
            val currentState = state.c
            val fraction = state.i
            // If c.value already equals target after w, the body returns without animating or
            // calling C(0.0f).
            if (currentState.value == target) {
                return done
            }
            if (fraction.h() < 1.0f) {
                var animation = state.o
                // A new setup happens only when there is no animation or the current one has a
                // spec in b; an existing animation without a spec is kept.
                if (animation == null || animation.b != null) {
                    val spec = if (animation != null) animation.b else null
                    if (spec != null) {
                        val running = animation!!
                        val startVelocity = running.f
                        // With a spec, the velocity comes from it, using the animation's start
                        // velocity or the default s when that is null.
                        velocity = spec.l(running.a, running.e, end, startVelocity ?: velocity) as xf
                    } else if (animation != null && animation.a != 0L) {
                        val duration = animation.g
                        // Without a spec, a started animation's velocity is one over its duration
                        // in seconds, and Long.MIN_VALUE in g selects state.f. For example
                        // 300000000 ns is 0.3 s, giving about 3.33; a zero or negative duration
                        // keeps the default.
                        val seconds = (if (duration == Long.MIN_VALUE) state.f else duration) / 1e9f
                        if (!(seconds <= 0.0f)) {
                            velocity = xf(1.0f / seconds)
                        }
                    }
                    if (animation == null) {
                        animation = b23()
                    }
                    val values = animation.e
                    animation.b = null
                    animation.c = false
                    animation.d = fraction.h()
                    values.e(fraction.h(), 0)
                    val total = state.f
                    animation.g = total
                    animation.a = 0L
                    animation.f = velocity
                    // The remaining time scales total by the fraction left; fraction 0.25 with
                    // total 400000000 gives 300000000 before e02.F.
                    animation.h = e02.F((1.0 - fraction.h()) * total)
                    state.o = animation
                }
            }
            savedFirst = null
            savedSecond = null
            label = 4
            if (SeekableTransition.u(state, this) === suspended) {
                return suspended
            }
        }
        // After the animation the target goes to state.p and v runs; C(0.0f) follows once v
        // finishes, either here or in the label 5 branch.
        state.p(target)
        label = 5
        if (SeekableTransition.v(state, this) === suspended) {
            return suspended
        }
        state.C(0.0f)
        return done
    }
}
