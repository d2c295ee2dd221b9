/*
 * Builds the item list for the loyalty screen on the ordering tab and logs screen views and clicks
 * to analytics. Posting a new Event to invalidationFlag through refresh or invalidateRestaurant
 * makes switchMap call getLoyaltyAwardsUseCase again. listItems and bonusProductsPresent both
 * combine that dataSource with the authorization state. _loading is set to true on refresh and set
 * to false when listItems emits. Each analytics method runs in viewModelScope and reads the
 * selected city and distribution channel at the moment it runs.
 */
package ru.ralnotra.android.feature.ordering.catalog.loyalty

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.ListItem
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.ui.resourceString
import ru.ralnotra.android.common.util.combineWith
import ru.ralnotra.android.common.util.onNext
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.datasource.api.model.ordering.toAnalyticsParam
import ru.ralnotra.android.domain.cities.GetSelectedCityUseCase
import ru.ralnotra.android.domain.loyalty.GetLoyaltyAwardsUseCase
import ru.ralnotra.android.domain.ordering.GetSelectedDistributionChannelUseCase
import ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase
import ru.ralnotra.android.feature.ordering.R
import ru.ralnotra.android.common.ui.R as CommonUiR

/**
 * [ViewModel] экрана лояльности на вкладке заказа
 */
class OrderingLoyaltyViewModel @Inject constructor(
    isUserAuthorizedUseCase: IsUserAuthorizedUseCase,
    private val analytics: Analytics,
    private val getLoyaltyAwardsUseCase: GetLoyaltyAwardsUseCase,
    private val getSelectedCityUseCase: GetSelectedCityUseCase,
    private val getSelectedDistributionChannelUseCase: GetSelectedDistributionChannelUseCase,
) : ViewModel() {

    /**
     * Starts with Event(true), so the first load gets true, and each refresh posts a fresh
     * Event(true).
     */
    private val invalidationFlag = MutableLiveData(Event(true))
    private val dataSource = invalidationFlag.switchMap {
        // If consume() returns null, the use case is called with false.
        getLoyaltyAwardsUseCase(it.consume() ?: false)
    }

    /**
     * Kept so that a repeated onScreenResumed cancels the earlier pending screen-view log before
     * it starts a new one.
     */
    private var screenViewAnalyticsJob: Job? = null

    /**
     * Starts as true so the screen shows loading before the first list arrives.
     */
    private val _loading = MutableLiveData(true)
    internal val loading: LiveData<Boolean> = _loading

    internal val isAuthorized = isUserAuthorizedUseCase()

    val listItems: LiveData<List<Any>> = isUserAuthorizedUseCase()
        .combineWith(dataSource) { isAuthorized, data ->
            val loyaltyData = data!!
            // The branches are checked in order, so an unauthorized user gets only
            // UnauthorizedItem, even when the loyalty data failed.
            when {
                isAuthorized != true -> {
                    listOf(UnauthorizedItem(R.string.feature_ordering_loyalty_unauthorized_message.resourceString))
                }
                // A failure in either Result alone is enough to show the connection error.
                loyaltyData.loyaltyAwards is Result.Error ||
                        loyaltyData.loyaltyData is Result.Error -> {
                    mutableListOf<ListItem>(
                        ErrorItem(CommonUiR.string.common_ui_no_connection_description1.resourceString)
                    ).apply {
                        // If the bonus data loaded but the awards failed, the bonus count goes in
                        // front, giving [BonusCountItem, ErrorItem].
                        loyaltyData.loyaltyData.getOrNull()?.let {
                            add(0, BonusCountItem(it.bonusCount))
                        }
                    }
                }
                else -> {
                    val data = loyaltyData.loyaltyAwards.getOrNull()
                    // Missing bonus data shows 0.
                    val bonusCount = loyaltyData.loyaltyData.getOrNull()?.bonusCount ?: 0
                    // Null or empty awards give the bonus count followed by the empty-list
                    // message.
                    if (data.isNullOrEmpty()) {
                        listOf(
                            BonusCountItem(bonusCount),
                            ErrorItem(R.string.feature_ordering_loyalty_empty_message.resourceString)
                        )
                    } else {
                        // For example, three awards give four items, with BonusCountItem first.
                        listOf(BonusCountItem(bonusCount)) + data
                    }
                }
            }
        }
        .onNext { _loading.value = false }

    /**
     * True under the same conditions that reach the award-list path of listItems, as long as the
     * award list is non-empty.
     */
    private val bonusProductsPresent: LiveData<Boolean> = isUserAuthorizedUseCase()
        .combineWith(dataSource) { isAuthorized, data ->
            val loyaltyData = data!!
            isAuthorized == true &&
                    loyaltyData.loyaltyAwards !is Result.Error &&
                    loyaltyData.loyaltyData !is Result.Error &&
                    !loyaltyData.loyaltyAwards.getOrNull().isNullOrEmpty()
        }

    /**
     * Falls back to an empty string when the first selected city is null.
     */
    private suspend fun selectedCity() =
        getSelectedCityUseCase().asFlow().first()?.name ?: ""

    fun onScreenResumed() {
        screenViewAnalyticsJob?.cancel()
        screenViewAnalyticsJob = viewModelScope.launch {
            // Waits up to ANALYTICS_DATA_TIMEOUT_MS for the first value and falls back to false on
            // timeout, so the view is still logged when data is slow.
            val bonusProductsAvailable = withTimeoutOrNull(ANALYTICS_DATA_TIMEOUT_MS) {
                bonusProductsPresent.asFlow().first()
            } ?: false
            analytics.logEvent(
                "view_screen",
                mutableMapOf(
                    "screen_name" to ANALYTICS_SCREEN_NAME,
                    "bonus_products_available" to bonusProductsAvailable
                )
            )
        }
    }
    fun sendItemClickedEvent(catalogId: String) {
        logItemClicked(catalogId)
    }

    fun refresh() {
        invalidationFlag.value = Event(true)
        // Shows loading again until listItems emits for the new load.
        _loading.value = true
    }

    fun invalidateRestaurant() {
        refresh()
    }

    fun goToAuth() {
        analytics.logEvent(
            "mop_bonuses_open_signin",
            mutableMapOf("screen_name" to ANALYTICS_SCREEN_NAME)
        )
    }
    /**
     * Falls back to RESTAURANT when no channel value is set.
     */
    private fun selectedDistributionChannel(): DistributionChannel =
        getSelectedDistributionChannelUseCase().value ?: DistributionChannel.RESTAURANT

    fun onAuthClicked() = viewModelScope.launch {
        analytics.logEvent(
            "bonuses_open_signin_click",
            mapOf(
                "screen_name" to ANALYTICS_SCREEN_NAME_IN_DELIVERY,
                "city" to selectedCity(),
                "order_type" to selectedDistributionChannel().toAnalyticsParam(),
                "view_clicked" to true
            )
        )
        // The channel is read a second time here, and only RESTAURANT also logs the
        // mop_bonuses_open_signin event that goToAuth sends.
        if (selectedDistributionChannel() == DistributionChannel.RESTAURANT) {
            analytics.logEvent(
                "mop_bonuses_open_signin",
                mutableMapOf("screen_name" to ANALYTICS_SCREEN_NAME)
            )
        }
    }

    fun logBonusesClicked() = viewModelScope.launch {
        analytics.logEvent(
            "bonuses_loyalty_transactions_click",
            mapOf(
                "screen_name" to ANALYTICS_SCREEN_NAME_IN_DELIVERY,
                "order_type" to selectedDistributionChannel().toAnalyticsParam(),
                "city" to selectedCity(),
                "view_clicked" to true
            )
        )
    }

    /**
     * Sends the catalog id from sendItemClickedEvent as element_id.
     */
    private fun logItemClicked(elementId: String) = viewModelScope.launch {
        analytics.logEvent(
            "bonuses_product_click",
            mapOf(
                "screen_name" to ANALYTICS_SCREEN_NAME_IN_DELIVERY,
                "order_type" to selectedDistributionChannel().toAnalyticsParam(),
                "city" to selectedCity(),
                "element_id" to elementId,
                "view_clicked" to true
            )
        )
    }

    companion object {
        private const val ANALYTICS_SCREEN_NAME = "mop_bonuses_page"
        private const val ANALYTICS_SCREEN_NAME_IN_DELIVERY = "OrderingLoyalty"
        /**
         * Timeout in milliseconds, used by onScreenResumed.
         */
        private const val ANALYTICS_DATA_TIMEOUT_MS = 1_500L
    }
}
