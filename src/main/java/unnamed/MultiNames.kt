package unnamed

// Second names that MultiCaseSuspendLambda.kt uses for classes that exist under other names.
typealias z52 = MutableState
typealias yd3 = State
typealias zr2 = RecomposerState
typealias v62 = BackStackEntry
typealias c21 = Function1<Any?, Any?>
typealias nl3 = TextFieldValue
typealias lm3 = TextRange
typealias dc2 = OffsetMapping
typealias xh0 = AwaitableJob
typealias yh0 = AwaitableJob
typealias zs1 = LifecycleRegistry
typealias ps1 = LifecycleState
typealias os1 = LifecycleEvent
typealias us1 = LifecycleObserver
typealias o62 = SyncMutex

/** Awaits the result of an async job; the Kotlin files' short name of [JobHandle.z]. */
fun AwaitableJob.m(continuation: Continuation): Any? = z(continuation)

/** The lifecycle's current state, under the short name the Kotlin files read. */
val LifecycleRegistry.h: LifecycleState get() = state

/** Removes an observer; the Kotlin files' short name of removeObserver. */
fun LifecycleRegistry.f(observer: LifecycleObserver) = removeObserver(observer)

typealias xt2 = LifecycleRepeatObserver
typealias hx0 = Function2<Any?, Any?, Any?>
typealias kw = ScrollIntoViewRequester
typealias g90 = ComposableNavigator

/** Cancels the job; the Kotlin files' short name of cancel, as [JobHandle.d]. */
fun kotlinx.coroutines.Job.d(cause: java.util.concurrent.CancellationException?) = cancel(cause)
typealias SeekableTransition = SeekableProcessSource
typealias cs2 = CompositionRunner
typealias ka0 = CompositionImpl
typealias vr2 = ScopeUpdateScope

// The recomposer's lock, close cause, state flow and compositions under the short names the Kotlin files read.
val CompositionRunner.c: Any get() = stateLock
val CompositionRunner.e: Throwable? get() = closeCause
val CompositionRunner.u: MutableStateFlow get() = stateFlow
fun CompositionRunner.D(): List<CompositionImpl> = snapshotOfCompositions()
