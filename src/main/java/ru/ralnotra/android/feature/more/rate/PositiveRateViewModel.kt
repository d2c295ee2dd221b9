/*
 * Backs the screen shown after a positive answer. The top button posts an Event asking to open the
 * store, and the bottom button posts one asking to close the screen. Each Event goes into a
 * private MutableLiveData, and the view observes it through a read-only LiveData wrapped by
 * throttleNavigationEvent. The message text and the top button text are fixed at construction from
 * the platform's market name.
 */
package ru.ralnotra.android.feature.more.rate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.throttleNavigationEvent
import ru.ralnotra.android.common.platform.Platform
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.feature.more.R

/**
 * Analytics for this screen go through RateViewModel under the screen name AppReviewGood.
 */
class PositiveRateViewModel @Inject constructor(
    analytics: Analytics,
    private val platform: Platform
) : RateViewModel(analytics, "AppReviewGood") {

    private val _storeNavigationEvent = MutableLiveData<Event<Unit>>()
    internal val storeNavigationEvent: LiveData<Event<Unit>> =
        _storeNavigationEvent.throttleNavigationEvent(viewModelScope)
    private val _closeNavigationEvent = MutableLiveData<Event<Unit>>()
    internal val closeNavigationEvent: LiveData<Event<Unit>> =
        _closeNavigationEvent.throttleNavigationEvent(viewModelScope)

    /**
     * This value is set once with the market name as its format argument and is never updated, so
     * getMarketName is read only when the view model is built.
     */
    internal val msgResString: LiveData<ResourceString> = MutableLiveData(
        ResourceString(R.string.feature_more_rate_positive_message, arrayOf(platform.getMarketName()))
    )
    internal val btnTopResString: LiveData<ResourceString> = MutableLiveData(
        ResourceString(R.string.feature_more_rate_positive_button_top, arrayOf(platform.getMarketName()))
    )

    override fun onTopButtonClick() {
        // Each click sets a new Event. setValue on MutableLiveData must run on the main thread,
        // where click listeners run.
        _storeNavigationEvent.value = Event(Unit)
    }

    override fun onBottomButtonClick() {
        _closeNavigationEvent.value = Event(Unit)
    }
}
