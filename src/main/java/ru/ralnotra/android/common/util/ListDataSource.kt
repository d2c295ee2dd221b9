/*
 * Serves an in-memory list to the paging library by position. Each load passes a subList view of
 * that list to the callback.
 */
package ru.ralnotra.android.common.util

import androidx.paging.PositionalDataSource

class ListDataSource<T : Any>(
    private val list: List<T>
) : PositionalDataSource<T>() {
    override fun loadInitial(
        params: LoadInitialParams,
        callback: LoadInitialCallback<T>
    ) {
        val totalCount: Int = list.size
        // Start and size come from the paging helpers using the list size, which keeps the subList
        // bounds within the list.
        val position = PositionalDataSource.computeInitialLoadPosition(params, totalCount)
        val loadSize = PositionalDataSource.computeInitialLoadSize(params, position, totalCount)
        // subList is a view, so the backing list must not change while paging reads it.
        val sublist = list.subList(position, position + loadSize)
        callback.onResult(sublist, position, totalCount)
    }

    override fun loadRange(
        params: LoadRangeParams,
        callback: LoadRangeCallback<T>
    ) {
        val startPos = params.startPosition
        // Assumes the requested range lies within the size reported by loadInitial.
        val sublist = list.subList(startPos, startPos + params.loadSize)
        callback.onResult(sublist)
    }
}
