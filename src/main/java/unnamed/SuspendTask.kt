/*
 * Small suspend bodies, each doing one step: emitting press, release or cancel events to an
 * interaction source, timing a catalog sync and logging its counts, driving a position or size
 * animation, or handing work to a classifier or the application. They share no state and touch
 * only the objects passed in.
 */
package unnamed

import android.os.SystemClock
import android.view.textclassifier.TextClassifier
import dev.welsalio.app.WelsalioApplication
import java.util.concurrent.CancellationException

suspend fun emitPressAndRelease(job: PendingJob, position: Long, source: MutableInteractionSource) {
    // Suspends until the job completes, so the press and its release are emitted only after it;
    // the release wraps that same press so listeners can pair them.
    job.awaitCompletion()
    val press = MutableTimestamp(position)
    val release = ReleasedTimestamp(press)
    source.emit(press)
    source.emit(release)
}

suspend fun fetchAllRunner(fetcher: CatalogFetcher, value: Long, bundle: SyncStep, provider: AnchoredOffsetProvider) {
    fetcher.startCallback?.invoke(StartOffset(value))
    bundle.run(provider)
}

suspend fun syncCatalogsTimed(sync: CatalogSync2, params: SyncResult, time: ObjectRef) {
    // Elapsed realtime is monotonic, so the measured duration ignores wall-clock changes; the
    // result goes back to the caller through time.
    val start = SystemClock.elapsedRealtime()
    CatalogSync2.syncCatalogs(sync, params)
    val elapsed = SystemClock.elapsedRealtime() - start
    time.value = elapsed
    val size = sync.repository.store.catalogs().size
    val apps = sync.repository.store.appCount()
    Log2.log(4, "CatalogSync", "catalog sync ${elapsed}ms changed=${params.changed} bytes=${params.bytes} catalogs=$size apps=$apps", null)
}

suspend fun animateToPosition(owner: PositionAnimator, spec: MotionSpec, position: Long) {
    val animatable = owner.animatable
    try {
        var motionSpec = spec
        // While an animation is running, only a continuous spec is kept.
        if (animatable.runningState.value) {
            motionSpec = if (motionSpec is ContinuousSpec) motionSpec else DefaultSpecs.fallback
        }
        // When no animation runs, the animatable first snaps to the given position and the tracker
        // is cleared, so the animation starts there.
        if (!animatable.runningState.value) {
            animatable.snapTo(PackedOffset(position))
            owner.tracker.reset()
        }
        val target = PackedOffset.combine(animatable.value().packed, position)
        owner.animatable.animateTo(PackedOffset(target), motionSpec, block = AnimationFrameCallback(owner, target, 3))
        // Reached only when animateTo returns normally; a cancellation is swallowed below and
        // leaves these flags unchanged.
        owner.setActive(false)
        owner.pending = false
    } catch (e: CancellationException) {
    }
}

suspend fun animateSize(target: AnimationTarget, anim: FloatAnimator, position: Long, state: AnimationState) {
    val g = anim.value(position)
    animateFloat(0f, g, block = SizeAnimationBlock(target, anim, state, 14, false))
}

suspend fun sizeUpdate(ref: MutableStateHolder, position: Long, source: MutableInteractionSource?) {
    val value = ref.value as MutableTimestamp?
    if (value != null) {
        val cancel = CancelledTimestamp(value)
        source?.emit(cancel)
        ref.value = null
    }
    val press = MutableTimestamp(position)
    source?.emit(press)
    ref.value = press
}

suspend fun waitForSignal(worker: TextClassifyWorker, text: CharSequence, timestamp: Long, classifier: TextClassifier) {
    TextClassifyWorker.classify(worker, text, timestamp, classifier)
}

suspend fun cancelOnError(app: WelsalioApplication) {
    WelsalioApplication.launchBackgroundWork(app)
}
