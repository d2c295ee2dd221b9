package ru.ralnotra.android.common.model

import androidx.lifecycle.LiveData
import unnamed.edd

/**
 * Bundles a paged list stream with the stream of its loading state.
 */
data class PagedListInfo<T>(
    val list: LiveData<edd<T>>,
    val loadState: LiveData<PagedListLoadingState>
)
