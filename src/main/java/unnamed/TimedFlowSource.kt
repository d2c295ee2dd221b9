/*
 * Declares a source whose observe returns a Flow of TimedEmission; the companion holds shared
 * helpers.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

public interface TimedFlowSource {
    public fun observe(isRelevant: ValueProvider4<Int>): Flow<TimedEmission>

    public companion object {
        public val zeroDelay: SharingStartedPolicy = SharingStartedPolicy(1)

        // Spans 0 to Long.MAX_VALUE and creates a new instance on each call.
        public fun createFullRange(): TimeRange {
            return TimeRange(0L, Long.MAX_VALUE)
        }

        public val scheduler: FlowScheduler = FlowScheduler()
    }
}
