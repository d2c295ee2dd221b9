/*
 * Pairs a paged list stream with a stream of its loading state.
 */
package ru.ralnotra.android.common.model

import androidx.lifecycle.LiveData
import androidx.paging.PagedList

data class PagedListInfo<T : Any>(
    val list: LiveData<PagedList<T>>,
    val loadState: LiveData<PagedListLoadingState>
)
