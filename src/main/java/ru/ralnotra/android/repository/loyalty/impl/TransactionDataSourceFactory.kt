/*
 * Paging factory that creates a new TransactionPositionalDataSource on each create call and
 * publishes it in sourceLiveData, so the repository's listing can invalidate, retry and watch load
 * states on the latest source.
 */
package ru.ralnotra.android.repository.loyalty.impl

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import ru.ralnotra.android.common.model.loyalty.LoyaltyTransaction
import ru.ralnotra.android.datasource.api.McDonaldsApi
import ru.ralnotra.android.datasource.pref.UserPreferences

/**
 * Фабрика для [TransactionPositionalDataSource]
 */
class TransactionDataSourceFactory(
    private val api: McDonaldsApi,
    private val userPreferences: UserPreferences
) : DataSource.Factory<Int, LoyaltyTransaction>() {

    val sourceLiveData: MutableLiveData<TransactionPositionalDataSource> = MutableLiveData()

    override fun create(): DataSource<Int, LoyaltyTransaction> {
        val latestSource = TransactionPositionalDataSource(
            api = api,
            userPreferences = userPreferences
        )
        // postValue, because setValue throws off the main thread; observers see the new source
        // only later.
        sourceLiveData.postValue(latestSource)
        return latestSource
    }
}
