/*
 * ViewModel for the MonopolyHowTakePart screen that exposes link navigation events; screen
 * analytics are delegated to ScreenModel.Impl under that name.
 */
package unnamed

import ru.ralnotra.android.analytics.coupling.ScreenModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.throttleNavigationEvent
import ru.ralnotra.android.common.model.Link

class MonopolyHowTakePartViewModel(
    val router: ConditionsLinkProvider,
    val resources: AnalyticsTracker
) : ViewModel(),
    ScreenModel by ScreenModel.Impl(resources, "MonopolyHowTakePart") {

    // Events
    val linkEvents: MutableLiveData<Event<Link>> = MutableLiveData()
    /**
     * The view model posts links to linkEvents, and observers read this throttled view, which runs
     * in viewModelScope.
     */
    val links: LiveData<Event<Link>> = linkEvents.throttleNavigationEvent(viewModelScope)
}
