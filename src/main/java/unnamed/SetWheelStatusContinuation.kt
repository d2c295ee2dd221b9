package unnamed

import kotlinx.coroutines.flow.update
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.bigfest.BigfestWheelAwardState
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel

/**
 * Fetches the state for the current distribution channel and applies it. An error result sets
 * logger to Failed with a WheelAction. A success casts the data to BigfestWheelAwardState and sets
 * the award state rebuilt through fromCode. Any other result throws NoWhenBranchMatchedException.
 */
suspend fun setWheelStatusContinuation(viewModel: BigfestWheelViewModel)
{
    val distributionChannel: DistributionChannel = viewModel.stateHolder.state.value.distributionChannel
    val fetchDistributionChannelSuspending = viewModel.channelRepository.api.fetchDistributionChannel(distributionChannel)
    if (fetchDistributionChannelSuspending is Result.Error)
        viewModel.logger.update { WheelState.Failed(WheelAction(viewModel, 0)) }
    else if (fetchDistributionChannelSuspending is Result.Success<*>)
        viewModel.setAwardState(BigfestWheelAwardState.Companion.fromCode((fetchDistributionChannelSuspending.data as BigfestWheelAwardState).code))
    else
        throw NoWhenBranchMatchedException()
}
