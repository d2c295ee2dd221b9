package ru.ralnotra.android.common.model

import androidx.lifecycle.LiveData
import ru.ralnotra.android.common.coupling.Event
import androidx.paging.PagedList

/**
 * Data class that is necessary for a UI to show a listing and interact w/ the rest of the system
 */
data class Listing<T : Any>(
    val pagedList: LiveData<PagedList<T>>,
    val loadState: LiveData<LoadState>,
    val refreshState: LiveData<LoadState>,
    val refresh: () -> Unit,
    val retry: suspend () -> Unit,
    val emptyEvent: LiveData<Event<Unit>>?
)
