/*
 * Paging data source factory for a customer's subscription transaction history, keyed by Int. Each
 * create() builds a new SubscriptionHistoryDataSource over the same scope, repository, customer id
 * and loadingState LiveData, so every source, including those made after invalidation, reports
 * into that one LiveData.
 */
package unnamed

import ru.ralnotra.android.domain.subscription.SubscriptionRepository

import androidx.lifecycle.MutableLiveData

import ru.ralnotra.android.common.model.PagedListLoadingState
import ru.ralnotra.android.datasource.api.model.subscription.SubscriptionTransactionsHistoryItemDto

class SubscriptionHistoryDataSourceFactory(
    val scope: BackgroundScope,
    val repository: SubscriptionRepository,
    val loadingState: MutableLiveData<PagedListLoadingState>,
    val customerId: String
) : DataSource.Factory<Int, SubscriptionTransactionsHistoryItemDto>() {

    override fun create(): DataSource<Int, SubscriptionTransactionsHistoryItemDto> =
        SubscriptionHistoryDataSource(scope, repository, loadingState, customerId)

}
