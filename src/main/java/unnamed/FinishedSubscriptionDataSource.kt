/*
 * Loads pages of finished subscriptions for a paged list, turning each repository DTO into
 * FinishedSubscriptionShort and reporting progress through a shared MutableLiveData of
 * PagedListLoadingState. loadInitial and loadAfter first post their loading state, then both go
 * through loadFinishedSubscriptions. That method fetches one page, hands the mapped items to the
 * paging callback and posts DONE, or posts ERROR with a retry that repeats the same call.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import java.util.Date
import ru.ralnotra.android.common.model.PagedListLoadingState
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.subscription.FinishedSubscriptionShort

class FinishedSubscriptionDataSource(
        private val repository: SubscriptionsRepository,
        private val loadingState: MutableLiveData<PagedListLoadingState>,
        private val mapper: RestApiMapper
) : PagedSource<FinishedSubscriptionShort>() {

    /**
     * Calls fetchPage directly on the calling thread, since this method is not suspend. Null ids
     * and titles become empty strings and missing dates fall back to the current time, so no item
     * is dropped. The callback receives the page before DONE is posted.
     */
    fun loadFinishedSubscriptions(
            offset: Int,
            limit: Int,
            onSuccess: (List<FinishedSubscriptionShort>) -> Unit,
            retry: suspend () -> Unit
    ) {
        val result = repository.fetchPage(offset, limit)
        when (result) {
            is Result.Success<*> -> {
                onSuccess(
                        result.data.finishedSubscriptions.map { dto ->
                            val id: String = dto.id ?: ""
                            val title: String = dto.title ?: ""
                            // Dates arrive in seconds.
                            val startDate: Date =
                                    dto.startDate?.let { Date(it * 1000L) } ?: Date()
                            val endDate: Date =
                                    dto.endDate?.let { Date(it * 1000L) } ?: Date()
                            FinishedSubscriptionShort(
                                    id,
                                    title,
                                    startDate,
                                    endDate
                            )
                        }
                )
                loadingState.postValue(PagedListLoadingState.DONE)
            }

            is Result.Error -> {
                // The retry lambda re-enters loadInitial or loadAfter with the original params and
                // callback, so a retry refetches the same offset and size.
                loadingState.postValue(PagedListLoadingState.ERROR(result.failure, retry))
            }
        }
    }

    override fun loadInitial(
            callback: PagedSource.InitialCallback<FinishedSubscriptionShort>,
            params: PagedSource.InitialParams
    ) {
        // A retry comes back through here, so the state returns to LOADING_ALL before the refetch
        // starts.
        loadingState.postValue(PagedListLoadingState.LOADING_ALL)
        loadFinishedSubscriptions(
                params.startPosition,
                params.loadSize,
                InitialLoadCallback(1, callback, params),
                { loadInitial(callback, params) }
        )
    }

    override fun loadAfter(
            params: PagedSource.RangeParams,
            callback: PagedSource.RangeCallback<FinishedSubscriptionShort>
    ) {
        // With postValue, observers may see only the latest of several quick posts, so a fast page
        // can skip straight from this state to DONE.
        loadingState.postValue(PagedListLoadingState.LOADING_NEXT_PAGE)
        loadFinishedSubscriptions(
                params.startPosition,
                params.loadSize,
                MultiActionFunction3(callback, 6),
                { loadAfter(params, callback) }
        )
    }
}
