/*
 * Invalidates the current transaction data source, doing nothing while sourceLiveData holds no
 * value.
 */
package ru.ralnotra.android.repository.loyalty.impl

/**
 * @suppress
 */
class SourceInvalidator(
    private val sourceFactory: TransactionDataSourceFactory
) : Function0<Unit> {

    override fun invoke() {
        sourceFactory.sourceLiveData.value?.invalidate()
    }
}
