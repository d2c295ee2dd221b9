/*
 * Maps a transaction data source to its loadState LiveData, possibly null, reading it directly as
 * InitialLoadStateMapper does.
 */
package ru.ralnotra.android.repository.loyalty.impl

import androidx.lifecycle.LiveData
import ru.ralnotra.android.common.model.LoadState

/**
 * @suppress
 */
object LoadStateMapper : Function1<TransactionPositionalDataSource, LiveData<LoadState>?> {

    override fun invoke(source: TransactionPositionalDataSource): LiveData<LoadState>? {
        return source.loadState
    }
}
