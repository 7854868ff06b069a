/*
 * Runs one of three polling loops for a CatalogClient, picked by kind, each repeating while the
 * scope is active. Kind 0 refreshes on an interval, and kind 1 dispatches stats requests per
 * lookback window. Any other kind sleeps until the next timed item or the poll interval, whichever
 * is sooner, then dispatches the pending items.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.math.min

class PollingLambda(val kind: Int, val owner: CatalogClient) {
    suspend operator fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> while (scope.isActive) {
                // The delay comes first, so the first refresh waits a full interval.
                delay(owner.config.refreshInterval)
                owner.refresh()
            }
            1 -> {
                val loader = owner.config
                val logger = owner.store
                while (scope.isActive) {
                    delay(loader.pollInterval)
                    val now = owner.clock()
                    loader.lookbackWindows.forEach { (eventKind, window) ->
                        val (subId, category) = when (eventKind) {
                            1111 -> "comments" to StatsCategory.Comments
                            9735 -> "zaps" to StatsCategory.Zaps
                            else -> return@forEach
                        }
                        // The cutoff is in seconds. With now = 1_000_000 and a 600-second window,
                        // it is (1_000_000 − 600_000) / 1000 = 400.
                        logger.dispatch(
                            StatsRequest(subId, category, (now - window.inWholeMilliseconds) / 1000),
                        )
                    }
                }
            }
            else -> {
                val client = owner.store
                val clock = owner.clock
                while (scope.isActive) {
                    val now = clock() / 1000
                    val next = client.select(TimeFilter(now, 5)) as Long?
                    var backoff = owner.config.pollInterval.inWholeMilliseconds
                    if (next != null) {
                        // The wait is capped at the poll interval and floored at 0. With now 100,
                        // next 103 and a 10 s interval it is 3050 ms. A next of 98 gives −1950, so
                        // the delay is 0.
                        backoff = min(maxOf(((next - now) * 1000) + 50, 0L), backoff)
                    }
                    delay(backoff)
                    val seconds = clock() / 1000
                    client.dispatch(
                        PendingRefresh(client.pendingItems(), seconds),
                    )
                }
            }
        }
    }
}
