/*
 * Holds promocode-screen state: a loading flag, plus promocode-result and error events exposed as
 * throttled navigation streams. It also logs analytics, and each event carries the screen name,
 * the current city and an order type taken from the observed distribution channel.
 */
package unnamed

import ru.ralnotra.android.common.util.LifecycleViewModel
import ru.ralnotra.android.domain.cart.CartRepository

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.throttleNavigationEvent
import ru.ralnotra.android.common.model.promocode.PromocodeResult
import ru.ralnotra.android.common.ui.IResourceString
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.datasource.api.model.ordering.toAnalyticsParam

class PromocodeViewModel2(
    val application: Application,
    val promocodeRepository: CurrentCityProvider,
    val analytics: AnalyticsTracker,
    val distributionRepository: DelegateHolder,
    val cartRepository: CartRepository
) : LifecycleViewModel() {

    /**
     * These are the mutable sources that the read-only loading property and the throttled streams
     * below are built from, so new values must be set here.
     */
    val isLoading = MutableLiveData(false)
    val promocodeResultEvents = MutableLiveData<Event<Pair<String?, PromocodeResult?>?>>()
    val errorEvents = MutableLiveData<Event<IResourceString?>?>()

    val loading: LiveData<Boolean> = isLoading
    val promocodeResult = throttleNavigationEvent(promocodeResultEvents, viewModelScope)
    val errorMessage = throttleNavigationEvent(errorEvents, viewModelScope)

    /**
     * Read afresh on each access. It defaults to RESTAURANT while the observed channel holds no
     * value.
     */
    val distributionChannel: DistributionChannel
        get() = distributionRepository.delegate.observeDistributionChannel().value ?: DistributionChannel.RESTAURANT

    /**
     * Starts empty, so events logged before it is assigned report an empty city.
     */
    var city = ""

    fun logEvent(
        event: String
    ) = analytics.trackEvent(
        event,
        mapOf(
            "screen_name" to "InputPromocode",
            "city" to city,
            "order_type" to distributionChannel.toAnalyticsParam()
        )
    )
}
