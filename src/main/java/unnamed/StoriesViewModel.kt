/*
 * Stories screen view model. It watches the repository's stories-enabled flag without a lifecycle
 * owner, so the observer added in init must be removed in onCleared. Navigation events are
 * throttled on viewModelScope.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.throttleNavigationEvent

class StoriesViewModel(eventTracker: AnalyticsTracker, repository: OrderingSourceHolder):
    ScreenViewModel(eventTracker, "stories") {

    var isFirstLoad = false

    /**
     * distinctUntilChanged makes the observer fire only when the flag actually changes.
     */
    val isStoryEnabled = repository.source.storiesEnabled().distinctUntilChanged()

    val observer = NavigationEventObserver(this)

    val navigationEvents = MutableLiveData<Event<Unit>>()

    init {
        throttleNavigationEvent(navigationEvents, viewModelScope)
        isStoryEnabled.observeForever(observer)
    }

    override fun onCleared() {
        // observeForever has no lifecycle, so without this the LiveData would keep holding the
        // observer after clearing.
        isStoryEnabled.removeObserver(observer)
        super.onCleared()
    }
}
