/*
 * Stores network-error results, converted with toStartData for the block's source, in the shared
 * context's networkError holder; other results leave it unchanged.
 */
package ru.ralnotra.android.feature.start

import ru.ralnotra.android.common.model.Result

internal class BlockDataFlowNetworkError(
    private val context: StartLiveData.LoadingBlocksContext,
    private val source: StartDataSource<*>
) {
    suspend operator fun invoke(result: Result<*>) {
        if (result.isNetworkError()) {
            context.networkError.value = (result as Result<StartData>).toStartData(source)
        }
    }
}
