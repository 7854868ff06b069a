/*
 * Adapts a SourceFlow into a Flow by using the integer kind to choose which collector wraps the
 * downstream collector and which code that collector carries.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Collects the upstream [flow] through a wrapping collector selected by [kind]. */
class KindedFlow(val flow: SourceFlow, val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Kinds 0 to 3 use RoutingCollector and kinds 4 and 5 use ForwardingCollector, each with
        // its own code; any other value, including a negative one, falls back to
        // ForwardingCollector with 9.
        when (kind) {
            0 -> flow.collect(RoutingCollector(collector, 17))
            1 -> flow.collect(RoutingCollector(collector, 20))
            2 -> flow.collect(RoutingCollector(collector, 21))
            3 -> flow.collect(RoutingCollector(collector, 29))
            4 -> flow.collect(ForwardingCollector(collector, 5))
            5 -> flow.collect(ForwardingCollector(collector, 8))
            else -> flow.collect(ForwardingCollector(collector, 9))
        }
    }
}
