/*
 * Builds two suspend blocks. The first sends the channel's analytics parameter to the repository
 * api as a secret-status update. On success it converts the reply's state code into a wheel award
 * state, and an error result is returned unchanged. The second collects a flow through a
 * ForwardingCollector, so every value reaches the target in emission order until the flow
 * completes.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.bigfest.BigfestWheelAwardState
import ru.ralnotra.android.common.model.toResult
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.datasource.api.model.ordering.toAnalyticsParam
import ru.ralnotra.android.datasource.api.model.response.BigfestSecretStatusUpdateDto
import ru.ralnotra.android.datasource.api.model.response.BigfestSecretStatusUpdateResponse

// Body of BigfestRepositoryImpl.setBigfestUserSpinStatus: sends the spin status and maps the award state.
fun setBigfestUserSpinStatusBlock(
        repository: BigfestRepositoryImpl,
        channel: DistributionChannel,
): suspend CoroutineScope.() -> Result<BigfestWheelAwardState> = {
    when (val result = repository.api.updateSecretStatus(BigfestSecretStatusUpdateDto(channel.toAnalyticsParam()))) {
        is Result.Success<*> -> {
            val response: BigfestSecretStatusUpdateResponse = result.data
            // If fromCode throws for an unrecognised state code, runCatching captures the
            // exception and toResult converts it, so it does not propagate out of the coroutine.
            runCatching { BigfestWheelAwardState.fromCode(response.state) }.toResult()
        }
        is Result.Error -> result
    }
}

// Passes every value of [flow] on to [target].
fun forwardFlowBlock(
        flow: Flow<Any?>,
        target: ForwardTarget,
): suspend CoroutineScope.() -> Unit = {
    flow.collect(ForwardingCollector(target))
}
