/*
 * Screen-tracking view model, reported under the fixed screen name "MapList", that takes a
 * visibility stream and a text stream from two injected holders. It subscribes to both in init
 * with observeForever and removes both observers in onCleared, so the subscriptions last exactly
 * as long as the view model.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

class MapListViewModel constructor(
    valueHolder: ValueHolder9,
    contentHolder: ContentHolder2,
    analyticsTracker: AnalyticsTracker
) :
    ScreenTrackingViewModel(analyticsTracker, "MapList") {


    val visibilityLiveData: LiveData<Boolean> = valueHolder.source.visibility()
    private val visibilityObserver = Observer<Boolean> { isVisible ->

    }

    val itemsLiveData: LiveData<String> = contentHolder.source.text()
    private val itemsObserver = Observer<String> { items ->

    }

    init {
        itemsLiveData.observeForever(itemsObserver)
        visibilityLiveData.observeForever(visibilityObserver)
    }


    /**
     * observeForever has no lifecycle owner, so without these removals the LiveData sources would
     * keep the observers, and through them this view model, reachable after it is cleared.
     */
    override fun onCleared() {
        itemsLiveData.removeObserver(itemsObserver)
        visibilityLiveData.removeObserver(visibilityObserver)
        super.onCleared()
    }
}
