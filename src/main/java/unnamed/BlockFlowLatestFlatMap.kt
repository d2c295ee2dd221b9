/*
 * Turns each upstream Boolean into one content block's data stream, cancelling the previous one:
 * it waits for loadingContext.canLoadFlow to report true, loads from dataFlow, drops Loading
 * results and passes the rest to dataFlow.updateData before re-emitting them. On start it posts
 * layoutIndex, clears the error and marks loading; any failure goes to dataFlow.updateError and
 * ends only that inner flow.
 */
package unnamed

import ru.ralnotra.android.feature.start.StartLiveData

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import ru.ralnotra.android.common.model.Result

@OptIn(ExperimentalCoroutinesApi::class)
fun <T : Any> Flow<Boolean>.blockFlowLatestFlatMap(
        loadingContext: StartLiveData.LoadingBlocksContext,
        layoutIndex: Int,
        dataFlow: OrderedDataSource<T, *>,
        shouldFetchFromNetwork: Boolean
): Flow<T> =
        flatMapLatest { canLoad ->
            val forceLoad = canLoad || shouldFetchFromNetwork
            loadingContext.canLoadFlow
                    .filter { it }
                    .distinctUntilChanged()
                    .flatMapLatest { dataFlow.dataFlow(forceLoad) }
                    .onStart {
                        loadingContext.errorFlow.value = null
                        dataFlow.updateLoadingState(true)
                    }
                    .filter { it !is Result.Loading }
                    .map {
                        dataFlow.updateData(it)
                        it
                    }
                    .onStart { loadingContext.blockLayoutSource.postValue(layoutIndex) }
                    .catch { dataFlow.updateError(layoutIndex, it) }
        }
