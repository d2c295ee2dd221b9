/*
 * Fetches a raw response for an update time, throws the failure if it is an Error, and converts
 * the Success payload into ListData through toListData.
 */
package ru.ralnotra.android.synchronization

import ru.ralnotra.android.common.model.Result

abstract class BaseSyncApi<R, T : SyncModel> : SyncApi<T> {

    /**
     * Only updateTime reaches getResponse; limit and offset are not passed on.
     */
    override suspend fun getListData(updateTime: Long, limit: Int, offset: Int): ListData<T> {
        return when (val result = getResponse(updateTime)) {
            is Result.Success -> result.data
            is Result.Error -> throw result.failure.asThrowable()
        }.let { toListData(it) }
    }

    abstract suspend fun getResponse(updateTime: Long): Result<R>

    abstract suspend fun toListData(data: R): ListData<T>
}
