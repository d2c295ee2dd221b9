/*
 * Maps a transaction data source to its initialLoadState LiveData, which may be null, by reading
 * the property directly.
 */
package ru.ralnotra.android.repository.loyalty.impl

import androidx.lifecycle.LiveData
import ru.ralnotra.android.common.model.LoadState

/**
 * @suppress
 */
object InitialLoadStateMapper :
    Function1<TransactionPositionalDataSource, LiveData<LoadState>?> {
    override fun invoke(source: TransactionPositionalDataSource): LiveData<LoadState>? {
        return source.initialLoadState
    }
}
