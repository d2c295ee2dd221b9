/*
 * Turns a loading result into the current block state only when the result is an error caused by a
 * network failure, and leaves the block unchanged otherwise.
 */
package unnamed

import ru.ralnotra.android.feature.start.StartLiveData

import ru.ralnotra.android.common.model.IOFailure
import ru.ralnotra.android.common.model.Result

private fun buildBlockDataFlowSuspension(result: Result<*>, context: StartLiveData.LoadingBlocksContext, loading: OrderedDataSource<*>) {
    if (result is Result.Error && result.failure is IOFailure.NetworkError) {
        context.currentBlock.value = result.toState(loading)
    }
}
