/*
 * Asks the current transaction data source, if any, to retry failed loads.
 */
package ru.ralnotra.android.repository.loyalty.impl

/**
 * @suppress
 */
internal suspend fun retryFailedTransactions(
    sourceFactory: TransactionDataSourceFactory
) {
    sourceFactory.sourceLiveData.value?.retryAllFailed()
}
