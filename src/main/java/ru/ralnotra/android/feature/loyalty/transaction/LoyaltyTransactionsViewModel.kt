/*
 * ViewModel for a loyalty transactions screen that combines a refreshable loyalty exchange-info
 * stream with a paged transaction listing, turns status failures into error messages, and logs
 * click analytics. A refresh sets loyaltyStatusRefresh, which reruns the exchange-info use case
 * through switchMap and drives statusLoading. The same call also refreshes the listing.
 * errorMessage is cleared whenever loading starts and is set when the resulting status is
 * Unavailable or Unauthorized.
 */
package ru.ralnotra.android.feature.loyalty.transaction

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.analytics.coupling.AnalyticsScreenViewModel
import ru.ralnotra.android.common.model.IOFailure
import ru.ralnotra.android.common.ui.ErrorMessage
import ru.ralnotra.android.common.ui.toErrorMessage
import ru.ralnotra.android.common.util.onNext
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.datasource.api.model.ordering.toAnalyticsParam
import ru.ralnotra.android.domain.cities.GetSelectedCityUseCase
import ru.ralnotra.android.domain.loyalty.GetListingLoyaltyTransactionsUseCase
import ru.ralnotra.android.domain.loyalty.GetLoyaltyExchangeInfoUseCase
import ru.ralnotra.android.domain.loyalty.LoyaltyExchangeInfo
import ru.ralnotra.android.domain.loyalty.LoyaltyStatus
import ru.ralnotra.android.domain.ordering.GetSelectedDistributionChannelUseCase

class LoyaltyTransactionsViewModel @Inject constructor(
    analytics: Analytics,
    getListingLoyaltyTransactionsUseCase: GetListingLoyaltyTransactionsUseCase,
    private val getSelectedCityUseCase: GetSelectedCityUseCase,
    private val getLoyaltyExchangeInfoUseCase: GetLoyaltyExchangeInfoUseCase,
    private val getSelectedDistributionChannelUseCase: GetSelectedDistributionChannelUseCase
) : AnalyticsScreenViewModel(analytics, "LoyaltyTransactions") {
    /**
     * Because the initial value is false, exchange info is requested once as soon as the chain
     * gains an observer, with false passed to the use case. Each onRefresh then sets true, and
     * that value is passed instead.
     */
    private val loyaltyStatusRefresh = MutableLiveData(false)
    private val _statusLoading = MutableLiveData(false)
    internal val statusLoading: LiveData<Boolean> = _statusLoading

    // Reloads exchange info on every refresh request, toggling the loading flag around it
    val loyaltyExchangeInfo =
        loyaltyStatusRefresh.onNext { _statusLoading.value = true }
            .switchMap { getLoyaltyExchangeInfoUseCase(it) }
            .onNext { _statusLoading.value = false }
    /**
     * Clears the loading flag again on every exchange-info emission, so observing only the status
     * still ends the loading state.
     */
    internal val loyaltyStatus = loyaltyExchangeInfo.map {
        _statusLoading.value = false
        it.loyaltyStatus
    }
    /**
     * Yields null for any info that is not Available.
     */
    internal val availableExchangeInfo = loyaltyExchangeInfo.map { it as? LoyaltyExchangeInfo.Available }

    /**
     * Obtained once at construction. The three streams below follow whichever listing value it
     * currently holds.
     */
    private val listingTransactions = getListingLoyaltyTransactionsUseCase()
    internal val pagedTransactions = listingTransactions.switchMap { it.pagedList }
    internal val loadState = listingTransactions.switchMap { it.loadState }
    internal val refreshState = listingTransactions.switchMap { it.refreshState }

    /**
     * Only Unavailable and Unauthorized statuses set a message. Other statuses leave the current
     * message unchanged.
     */
    private val _errorMessage = MediatorLiveData<ErrorMessage?>()
    internal val errorMessage: LiveData<ErrorMessage?> = _errorMessage

    init {
        _errorMessage.addSource(loyaltyStatus) {
            when(it) {
                is LoyaltyStatus.Unavailable -> _errorMessage.value = IOFailure.ServerError.toErrorMessage()
                is LoyaltyStatus.Unauthorized -> _errorMessage.value = IOFailure.AuthError.toErrorMessage()
                else -> {}
            }
        }

        // Dropping the message when loading turns true hides the previous error during a refresh.
        // Values of false leave the message as it is.
        _errorMessage.addSource(statusLoading) {
            if (it) _errorMessage.value = null
        }
    }

    /**
     * Falls back to RESTAURANT while no channel has been selected.
     */
    fun getCurrentDistributionChannel(): DistributionChannel =
        getSelectedDistributionChannelUseCase().value ?: DistributionChannel.RESTAURANT

    internal fun onRefresh() {
        loyaltyStatusRefresh.value = true
        // If the listing has no value yet, only the status is refreshed.
        listingTransactions.value?.refresh?.invoke()
    }

    internal fun onRetryClick() {
        listingTransactions.value?.let {
            // retry is a suspend call, so it runs in viewModelScope. Nothing happens when there is
            // no listing.
            viewModelScope.launch { it.retry() }
        }
    }

    private suspend fun selectedCity(): String {
        // Waits for the first emitted city. Both a null city and a null name give an empty string.
        return getSelectedCityUseCase().asFlow().first()?.name.orEmpty()
    }

    internal fun sendSpendClickAnalytic() {
        viewModelScope.launch {
            analytics.logEvent(
                CLICK_TO_SPEND,
                mutableMapOf(
                    "screen_name" to screenName,
                    "order_type" to getCurrentDistributionChannel().toAnalyticsParam(),
                    "city" to selectedCity(),
                    "view_clicked" to true
                )
            )
        }

        // This event does not wait for the city lookup inside the coroutine above, so it may be
        // logged before the CLICK_TO_SPEND event.
        analytics.logEvent(
            "mop_bonuses_click_to_spend_bonuses",
            mapOf(
                "screen_name" to screenName
            )
        )
    }

    /**
     * Returns the launched Job. Like the spend event, it waits for the city before logging.
     */
    internal fun onAccumulateClick() = viewModelScope.launch {
        analytics.logEvent(
            CLICK_TO_ACCUMULATE,
            mutableMapOf(
                "screen_name" to screenName,
                "order_type" to getCurrentDistributionChannel().toAnalyticsParam(),
                "city" to selectedCity(),
                "view_clicked" to true
            )
        )
    }

    companion object {
        private const val CLICK_TO_SPEND = "bonuses_click_to_spend"
        private const val CLICK_TO_ACCUMULATE = "bonuses_click_to_accumulate"
    }
}
