/*
 * Builds paging data sources for finished subscriptions. Each create call returns a new
 * FinishedSubscriptionDataSource that shares this factory's repository, loading-state LiveData and
 * scope.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import ru.ralnotra.android.common.model.PagedListLoadingState
import ru.ralnotra.android.common.model.subscription.FinishedSubscriptionShort

class FinishedSubscriptionDataSourceFactory(
    private val repository: FinishedSubscriptionRepository,
    private val loadingState: MutableLiveData<PagedListLoadingState>,
    private val scope: CoroutineArgs
) : DataSource.DataSourceFactory<Int, FinishedSubscriptionShort>() {

    override fun create(): DataSource<Int, FinishedSubscriptionShort> =
        FinishedSubscriptionDataSource(repository, loadingState, scope)
}
