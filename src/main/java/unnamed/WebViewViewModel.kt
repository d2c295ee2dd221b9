/*
 * Turns callbacks from a JsBridge into Event-wrapped LiveData for a web view screen: a text
 * message, a navigation request and a back request. The last two are throttled within
 * viewModelScope.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.throttleNavigationEvent

class WebViewViewModel(analyticsTracker: AnalyticsTracker) : BaseViewModel(analyticsTracker, "WebView") {

    private val messageEvent = MutableLiveData<Event<String>>()
    val message: LiveData<Event<String>> = messageEvent

    private val navigateEventSource: MutableLiveData<Event<Unit>> = MutableLiveData()
    val navigateEvent: LiveData<Event<Unit>> = navigateEventSource.throttleNavigationEvent(viewModelScope)

    private val backEventSource: MutableLiveData<Event<Unit>> = MutableLiveData()
    val backEvent: LiveData<Event<Unit>> = backEventSource.throttleNavigationEvent(viewModelScope)

    /**
     * The callbacks assign LiveData.value, which must happen on the main thread, so the bridge has
     * to invoke them there.
     */
    val interactor = JsBridge(
        ServiceHolder(analyticsTracker),
        ActionHolder({ navigateEventSource.value = Event(Unit) }),
        DependencyPair(
            {
                messageEvent.value = Event(it)
            },
            {
                backEventSource.value = Event(Unit)
            }
        ),
    )
}
