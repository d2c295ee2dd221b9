/*
 * Holds the dialog's flags and binding once start has been called, and turns button presses into
 * analytics events. Each event records a screen name derived from fromOrdering, the button name
 * and the distribution channel selected at the moment of logging. Before start, the flags keep
 * their false defaults and the binding is null.
 */
package ru.ralnotra.android.feature.promocode.giftcard

import androidx.lifecycle.ViewModel

import javax.inject.Inject

import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.datasource.api.model.ordering.toAnalyticsParam
import ru.ralnotra.android.domain.ordering.GetSelectedDistributionChannelUseCase
import ru.ralnotra.android.feature.offers.shared.analytics.toAnalyticsParams

class GiftcardPromocodeSuccessViewModel @Inject constructor(
    private val analytics: Analytics,
    private val getSelectedDistributionChannelUseCase: GetSelectedDistributionChannelUseCase
) : ViewModel() {

    /**
     * Public so that the dialog can choose its navigation from it; false until start sets it.
     */
    var isLoyaltyPresent = false

    private var fromOrdering = false

    private var binding: BoundData<*>? = null

    /**
     * For example, fromOrdering true gives "OrderingPromo", and false gives "OffersPromo".
     */
    private fun getScreenName(): String {
        return if (fromOrdering) "OrderingPromo" else "OffersPromo"
    }

    internal fun start(isLoyaltyPresent: Boolean, fromOrdering: Boolean, binding: BoundData<*>?) {
        this.isLoyaltyPresent = isLoyaltyPresent
        this.fromOrdering = fromOrdering
        this.binding = binding
    }

    /**
     * Negative-button counterpart of the dialog's positive handler: "later" when loyalty is
     * present, otherwise "close".
     */
    internal fun onNegativeClick() {
        if (isLoyaltyPresent) {
            logGiftAcceptEvent("later")
        } else {
            logChooseCityEvent("close")
        }
    }

    /**
     * view_clicked is the Boolean true here but the String "true" in logChooseCityEvent, because
     * that map is typed String to String.
     */
    fun logGiftAcceptEvent(type: String) {
        analytics.logEvent(
            "promocode_giftcard_getreward_btn_click",
            mutableMapOf(
                "screen_name" to getScreenName(),
                "btn_name" to type,
                "order_type" to getCurrentDistributionChannel().toAnalyticsParam(),
                "view_clicked" to true
            )
        )
    }

    fun logChooseCityEvent(type: String) {
        analytics.logEvent(
            "promocode_giftcard_city_choose",
            mutableMapOf<String, String>(
                "screen_name" to getScreenName(),
                "view_clicked" to "true",
                "btn_name" to type,
                "order_type" to getCurrentDistributionChannel().toAnalyticsParam()
            ).apply {
                // The binding's analytics parameters are written into the same map after the base
                // keys. Nothing is added when no binding was passed.
                binding?.toAnalyticsParams(this)
            }
        )
    }

    /**
     * Read on each log call, so the event reflects the channel selected at click time; a null
     * value becomes RESTAURANT.
     */
    private fun getCurrentDistributionChannel(): DistributionChannel =
        getSelectedDistributionChannelUseCase().value ?: DistributionChannel.RESTAURANT
}
