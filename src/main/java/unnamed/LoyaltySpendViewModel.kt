/*
 * Drives the loyalty spend screen. Each spendEvent value flows through mappers and switchers into
 * loyalty data, whose two selected parts are combined and switched into the awards list. The init
 * block posts an initial Event(false) so the chain has a first value once observed. trackEvent
 * logs product events with the screen name.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.catalog.CommonProductData

internal class LoyaltySpendViewModel(
    analytics: AnalyticsTracker,
    val useCase: LoyaltyUseCase
) : ScreenTrackingViewModel(analytics, "LoyaltySpend") {

    val spendEvent = MutableLiveData<Event<Boolean>>()

    val enabled = MutableLiveData(false)
    val enabledLive = enabled

    val awards: LiveData<List<ProductItem>> = run {

        val loyaltySource = spendEvent
            .mapValues(SpendEventMapper(this, 3))
            .switchMap(SpendDataSwitcher(this, 2))
            .mapValues(SpendDataMapper(this, 1))

        loyaltySource.map(LoyaltyDataSelector(1))
            .combineLatestPair(loyaltySource.map(BonusCardSelector(0)))
            .switchMap(LoyaltyAwardsSwitcher(this, 2))

    }

    init {
        spendEvent.value = Event(false)
    }

    fun trackEvent(product: CommonProductData, position: String) {
        val map = mutableMapOf<String, Any?>(
            "screen_name" to name,
            "element_id" to product.productId
        )
        val size = product.size
        // Null or blank sizes are left out of the analytics parameters.
        if (size != null && !size.isBlank()) {
            map["element_params"] = size
        }
        logAnalyticsEvent(position, map)
    }
}
