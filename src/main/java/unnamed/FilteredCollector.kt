/*
 * Wraps an upstream flow so that each collection sends its values through a StateEmitter built
 * from this object's filter, predicate, mapper and config, plus the constant 1.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilteredCollector(
    val upstream: Flow<Any?>,
    val filter: SourceFlow,
    val predicate: FilterPredicate,
    val mapper: MapperFn,
    val config: FlowContext,
) : Flow<Any?> {

    /**
     * Each call collects upstream again with a new StateEmitter, so no emitter is shared between
     * collectors.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(
            StateEmitter(
                collector,
                filter,
                predicate,
                mapper,
                config,
                1,
            ),
        )
    }
}
