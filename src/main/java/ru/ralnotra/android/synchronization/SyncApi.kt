/*
 * Fetches a page of remote models changed since an update time.
 */
package ru.ralnotra.android.synchronization

interface SyncApi<T : SyncModel> {
    suspend fun getListData(updateTime: Long, limit: Int, offset: Int): ListData<T>
}
