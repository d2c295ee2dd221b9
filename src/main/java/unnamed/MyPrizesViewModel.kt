/*
 * Holds the prizes screen's point total, loading flag and error events, and reports screen views
 * through a TrackerEvent created with MyPrizes. Points enter through setPoints and reach observers
 * of debouncedPoints through sample, run on viewModelScope with a delay of 200.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import ru.ralnotra.android.common.coupling.Event

class MyPrizesViewModel constructor(
    private val repository: MyPrizesRepository,
    analytics: AnalyticsTracker
) : BaseViewModel(), AnalyticsScreen {

    private val prizesLogger = TrackerEvent(analytics, "MyPrizes")

    val pointsData: MutableLiveData<Int> = MutableLiveData()
    val debouncedPoints: MediatorLiveData<Int> = pointsData.sample(viewModelScope, POINTS_DEBOUNCE_DELAY)
    private val loadingState: MutableLiveData<Boolean> = MutableLiveData()
    val loadingStateView: LiveData<Boolean> = loadingState
    private val eventsData: MutableLiveData<Event<ErrorMessage>> = MutableLiveData()
    val events: LiveData<Event<ErrorMessage>> = eventsData

    fun setPoints(points: Int) {
        // An equal value is skipped, so repeated calls with the same total emit nothing new.
        if (pointsData.value != points) pointsData.value = points
    }

    override fun getAnalyticsParams(): Map<String, Any>? {
        // No extra analytics parameters are sent with this screen.
        return null
    }

    override fun trackScreenView() {
        prizesLogger.trackScreenView()
    }

    override fun getScreenName(): String {
        return prizesLogger.screenName
    }

    companion object {
        private const val POINTS_DEBOUNCE_DELAY = 200L
    }
}
