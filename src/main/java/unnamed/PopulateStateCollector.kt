/*
 * Suspends for awardId milliseconds, then atomically sets the state to Idle; cancelling during the
 * delay skips the update.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

internal class PopulateStateCollector(
    private val awardId: Long,
    private val viewModel: BigfestOfferViewModel,
) {

    suspend operator fun invoke() {
        delay(awardId)
        viewModel.stateHolder.update { AwardNormalState.Idle }
    }
}
