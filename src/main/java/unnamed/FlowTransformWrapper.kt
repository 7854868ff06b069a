/*
 * Wraps an upstream flow so that each collect wraps the downstream collector in a
 * TransformingCollector, flagged 0 for kind 0 and 1 otherwise.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FlowTransformWrapper<T, R>(
    val upstream: Flow<T>,
    val transform: ConfigHolder,
    val kind: Int,
) : Flow<R> {
    public override suspend fun collect(collector: FlowCollector<R>) = when (kind) {
        0 -> upstream.collect(TransformingCollector(collector, transform, 0))
        else -> upstream.collect(TransformingCollector(collector, transform, 1))
    }
}
