/*
 * A screen model that reports the SubscriptionsHistoryTransactions screen through
 * ScreenAnalyticsTracker and supplies no extra analytics data.
 */
package unnamed
import ru.ralnotra.android.analytics.Analytics

import ru.ralnotra.android.analytics.coupling.ScreenModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import kotlinx.coroutines.Dispatchers

class SubscriptionsHistoryViewModel(
    analytics: Analytics,
    val historyRepository: HistoryRepository
) : ViewModel(), ScreenModel {

    /**
     * Created once for each view model with a fixed screen name; onScreenResumed returns that
     * name, and reportScreen forwards to this same tracker.
     */
    val tracker = ScreenAnalyticsTracker(analytics, "SubscriptionsHistoryTransactions")

    init {
        val tasks = MutableLiveData<Unit>().switchMap {
            liveData<Any?>(Dispatchers.IO) {
            }
        }

        tasks.switchMap { task ->
            liveData<Any?> {
                emit(task)
            }
        }

        tasks.switchMap { task ->
            liveData<Any?> {
                emit(task)
            }
        }
    }

    override fun onScreenResumed(): String {
        return tracker.screenName
    }

    override fun getExtraData(): Map<String, Any>? {
        return null
    }

    override fun reportScreen() {
        tracker.reportScreen()
    }

}
