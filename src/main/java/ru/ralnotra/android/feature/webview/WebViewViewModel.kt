/*
 * Turns calls made from a web page's JavaScript into one-shot LiveData events that the screen
 * observes. Each bridge callback wraps its payload in an Event and posts it with postValue, which
 * is allowed off the main thread. The FAQ and transaction streams pass through
 * throttleNavigationEvent, but the browser-link stream does not. Screen analytics come from
 * AnalyticsScreenViewModel under the name "WebView".
 */
package ru.ralnotra.android.feature.webview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.analytics.coupling.AnalyticsJsInterface
import ru.ralnotra.android.analytics.coupling.AnalyticsScreenViewModel
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.throttleNavigationEvent

class WebViewViewModel @Inject constructor(
    analytics: Analytics
) : AnalyticsScreenViewModel(analytics, screenName = "WebView") {

    private val _browserLinkNavigationEvent = MutableLiveData<Event<String>>()
    /**
     * Exposed directly without throttling, so every reported URL reaches observers.
     */
    internal val browserLinkNavigationEvent: LiveData<Event<String>> = _browserLinkNavigationEvent

    private val _faqNavigationEvent = MutableLiveData<Event<Unit>>()
    /**
     * The stream is wrapped with throttleNavigationEvent and bound to viewModelScope, so that
     * wrapping lives only as long as this view model.
     */
    internal val faqNavigationEvent: LiveData<Event<Unit>> =
        _faqNavigationEvent.throttleNavigationEvent(viewModelScope)

    private val _transactionsNavigationEvent = MutableLiveData<Event<Unit>>()
    internal val transactionsNavigationEvent: LiveData<Event<Unit>> =
        _transactionsNavigationEvent.throttleNavigationEvent(viewModelScope)

    // js interfaces
    private val analyticsJsInterface = AnalyticsJsInterface(analytics)
    /**
     * Each URL the page reports becomes a new Event carrying that URL, for the screen to open in
     * an external browser.
     */
    private val linkJsInterface = LinkJsInterface { browserLinkUrl ->
        _browserLinkNavigationEvent.postValue(Event(browserLinkUrl))
    }
    /**
     * Only this combined interface is exposed, and the analytics, link and app navigation bridges
     * are reached through it.
     */
    internal val appJsInterface = AppJsInterface(
        analyticsJsInterface = analyticsJsInterface,
        linkJsInterface = linkJsInterface,
        appNavigationJsInterface = AppNavigationJsInterface(
            goToFaq = {
                _faqNavigationEvent.postValue(Event(Unit))
            },
            goToTransactions = {
                _transactionsNavigationEvent.postValue(Event(Unit))
            }
        )
    )

}
