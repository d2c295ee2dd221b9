/*
 * Fetches one active subscription on the IO dispatcher and emits the result to a LiveData scope. A
 * successful result is stamped with the elapsed-realtime clock. If the repository's status cache
 * also holds successful subscriptions info, the purchased entry with the same id is replaced by a
 * copy with fresh status, seconds left, days count and product-today-left, and the new info is
 * posted back to the cache. The cache is updated before the emit.
 */
package unnamed

import android.os.SystemClock
import androidx.lifecycle.LiveDataScope
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.datasource.api.model.subscription.SubscriptionActiveDto
import ru.ralnotra.android.datasource.api.model.subscription.UserSubscriptionDto
import ru.ralnotra.android.datasource.api.model.subscription.UserSubscriptionsInfoDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ActiveSubscriptionCollector(
    private val repository: SubscriptionRepositoryImpl,
    private val subscriptionId: String
) {
    suspend fun collect(liveDataScope: LiveDataScope<Result<SubscriptionActiveDto>>) {
        val fetcher = ActiveSubscriptionFetcher(repository, subscriptionId)
        val result = withContext(Dispatchers.IO) {
            fetcher.fetch()
        }
        // Only a success is stamped or merged into the cache; a failure is emitted unchanged.
        if (result is Result.Success<*>) {
            result.data.let { new ->
                new.setCreated(SystemClock.elapsedRealtime())
                val cache = repository.statusCache
                // An empty cache or a non-success cache value gives null here, so nothing in the
                // cache changes.
                val cachedso = (cache.value as? Result.Success<*>)?.data as UserSubscriptionsInfoDto?
                // Refresh the matching entry of the cached subscriptions list as well.
                cachedso?.let { so ->
                    val old: UserSubscriptionDto? = so.purchasedSubscriptions?.firstOrNull {
                        it.getId() == new.getId()
                    }
                    old?.let {
                        var list: MutableList<UserSubscriptionDto?> = so.purchasedSubscriptions?.toMutableList<UserSubscriptionDto?>() ?: mutableListOf()
                        // indexOf finds the first element equal to old, the same element
                        // firstOrNull matched. A null purchased list gives -1, which skips the
                        // update.
                        val index = so.purchasedSubscriptions?.indexOf(old) ?: -1
                        if (index >= 0) {
                            list[index] = so.purchasedSubscriptions?.getOrNull(index)?.let { i ->
                                i.copy(status = new.getStatus(), secondsLeft = new.getSecondsLeft(), daysCount = new.getDaysCount(), productTodayLeft = new.getProductTodayLeft())
                            }.apply { this?.setCreated(SystemClock.elapsedRealtime()) }
                            val s = so.withPurchasedSubscriptions(list)
                            // postValue delivers the update to cache observers later on the main
                            // thread, not at once.
                            cache.postValue(Result.Success(s))
                        }
                    }
                }
            }
        }
        return liveDataScope.emit(result)
    }

    /**
     * Wraps the single API call so collect can run it inside withContext.
     */
    class ActiveSubscriptionFetcher(
        private val repository: SubscriptionRepositoryImpl,
        private val subscriptionId: String
    ) {
        suspend fun fetch() = repository.api.getActiveSubscription(subscriptionId)
    }
}
