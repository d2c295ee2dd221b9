/*
 * Each create call returns a new ListDataSource over the same list.
 */
package ru.ralnotra.android.common.util

import androidx.paging.DataSource

class ListDataSourceFactory<T : Any>(
    private val list: List<T>
) : DataSource.Factory<Int, T>() {
    override fun create(): DataSource<Int, T>
        = ListDataSource(list)
}
