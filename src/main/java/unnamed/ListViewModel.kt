/*
 * Holds the colour list for a screen and a throttled navigation event stream.
 */
package unnamed
import ru.ralnotra.android.feature.vehicle.color.ColorData

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.throttleNavigationEvent

class ListViewModel(val analytics: AnalyticsTracker) : ViewModel() {

    val items = MutableLiveData<List<ColorData>>()

    val navigation = MutableLiveData<Event<Unit>>()

    /**
     * Events posted to navigation reach observers of this LiveData only after throttling within
     * viewModelScope.
     */
    val navigationEvents: LiveData<Event<Unit>> = throttleNavigationEvent(navigation, viewModelScope)

}
