/*
 * Builds the state for a screen where a loyalty award is spent on a product. start stores the
 * product id, and switchMap turns it into an award result. A mediator pairs that result with the
 * rules URL, and a map turns the pair into a list holding one header or one error item. The same
 * award result drives the availability flag and the spend click, which logs analytics and raises a
 * navigation event only when the result is a success.
 */
package ru.ralnotra.android.feature.loyalty.spend.card

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.analytics.coupling.AnalyticsScreenViewModel
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.throttleNavigationEvent
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.domain.loyalty.GetLoyaltyAwardUseCase
import ru.ralnotra.android.domain.loyalty.GetLoyaltyRulesUseCase
import ru.ralnotra.android.domain.loyalty.LoyaltyAward

class LoyaltySpendCardViewModel @Inject constructor(
    analytics: Analytics,
    getLoyaltyAwardUseCase: GetLoyaltyAwardUseCase,
    getLoyaltyRulesUseCase: GetLoyaltyRulesUseCase
): AnalyticsScreenViewModel(analytics, screenName = "LoyaltyProduct") {

    /**
     * The value is set to null before the source is added, so an active observer gets null at
     * once; loyaltyAwardItemsSource then counts the rules as delivered before the use case emits
     * anything.
     */
    val loyaltyRulesSource: LiveData<String?> = MediatorLiveData<String?>().apply {
        value = null
        addSource(getLoyaltyRulesUseCase()) { loyaltyRulesUrl ->
            value = loyaltyRulesUrl
        }
    }

    private val liveProductId = MutableLiveData<String?>()
    /**
     * A null id still yields a result: an error with ConflictFailure.Empty, so the list shows an
     * error item and availability maps to false.
     */
    private val loyaltyAwardResult =
        liveProductId.switchMap { productid ->
            productid?.let { getLoyaltyAwardUseCase(productid) } ?:
            MutableLiveData<Result<LoyaltyAward>>(Result.Error(ConflictFailure.Empty))
        }

    // Emits the pair only once both sources have delivered at least one value
    private val loyaltyAwardItemsSource = MediatorLiveData<Pair<Result<LoyaltyAward>?, String?>>().apply {
        // The counters start at -1 and reach 0 on a source's first value. For example, if the
        // award arrives first, its counter is 0 but rules is -1, so nothing is emitted; the first
        // rules value then emits the pair.
        var loyaltyAwardResultUpdated = -1
        var loyaltyRulesUpdated = -1
        addSource(loyaltyAwardResult) {
            loyaltyAwardResultUpdated++
            if ((loyaltyRulesUpdated >= 0))
                value = it to loyaltyRulesSource.value
        }
        addSource(loyaltyRulesSource) {
            loyaltyRulesUpdated++
            if (loyaltyAwardResultUpdated >= 0)
                value = loyaltyAwardResult.value to it
        }
    }

    internal val liveLoyaltyAwardItems =
        loyaltyAwardItemsSource.map {
            val (loyaltyAwardResult, loyaltyRulesUrl: String?) = it

            mutableListOf<LoyaltySpendCardItem>().also {
                // A null award result falls to else and produces an empty list.
                when (loyaltyAwardResult) {
                    is Result.Success -> it.add(LoyaltySpendCardHeader(loyaltyAwardResult.data, loyaltyRulesUrl != null))
                    is Result.Error -> it.add(LoyaltySpendCardError(loyaltyAwardResult.failure))
                    else -> {}
                }
            }
        }

    /**
     * Any non-success result, including the null-id error, maps to false.
     */
    private val _isLoyaltyAwardAvailable =
        loyaltyAwardResult.map { loyaltyAwardResult: Result<LoyaltyAward> ->
            when (loyaltyAwardResult) {
                is Result.Success -> loyaltyAwardResult.data.isAvailable
                else -> false
            }
        }

    internal val isLoyaltyAwardAvailable: LiveData<Boolean> = _isLoyaltyAwardAvailable

    private val _confirmNavigationEvent = MutableLiveData<Event<LoyaltyAward>>()
    internal val confirmNavigationEvent =
        _confirmNavigationEvent.throttleNavigationEvent(viewModelScope)

    internal fun start(productID: String?) {
        liveProductId.value = productID
    }

    internal fun onSpendClick() {
        // This event is logged on every click; the goto_spend event and navigation follow only
        // when the current award result is a success.
        logAnalyticsEvent("LoyaltyProduct_receive")
        val loyaltyAwardResult = loyaltyAwardResult.value
        if (loyaltyAwardResult is Result.Success) {
            val loyaltyAward = loyaltyAwardResult.data

            logAnalyticsEvent("LoyaltyProduct_goto_spend")

            _confirmNavigationEvent.value = Event(loyaltyAward)
        }
    }

    fun logAnalyticsEvent(eventName: String) {
        val productId = liveProductId.value

        analytics.logEvent(
            eventName, mutableMapOf(
                "screen_name" to screenName
            ).also {
                // element_id is added only when a product id has been set.
                productId?.let { productId ->
                    it["element_id"] = productId
                }
            }
        )

    }

}
