/*
 * Loads loyalty exchange info through a use case and turns it into the list of items shown on the
 * loyalty spend screen, and logs analytics events for that screen. Each event posted to
 * refreshSource starts a use-case call via switchMap; the resulting info splits into award data
 * and an optional loss explanation, which are combined and rebuilt into a list on
 * Dispatchers.Default. The loading flag is raised before each call and cleared when info arrives.
 * The init block posts the first, non-forced load; refresh and retry post forced ones.
 */
package ru.ralnotra.android.feature.loyalty.spend

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.analytics.coupling.AnalyticsScreenViewModel
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.catalog.CommonProductData
import ru.ralnotra.android.common.util.combineLatest
import ru.ralnotra.android.common.util.onNext
import ru.ralnotra.android.domain.loyalty.GetLoyaltyExchangeInfoUseCase
import ru.ralnotra.android.domain.loyalty.LoyaltyAwardData
import ru.ralnotra.android.domain.loyalty.LoyaltyData
import ru.ralnotra.android.domain.loyalty.LoyaltyExchangeInfo

internal class LoyaltySpendViewModel @Inject constructor(
    analytics: Analytics,
    private val getLoyaltyExchangeInfoUseCase: GetLoyaltyExchangeInfoUseCase
) : AnalyticsScreenViewModel(analytics, "LoyaltySpend") {

    /**
     * Each event carries the force flag handed to the use case; a null from consume() counts as
     * false.
     */
    private val refreshSource = MutableLiveData<Event<Boolean>>()

    private val loyaltyExchangeInfo = refreshSource
        .onNext {
            // Raised before switchMap swaps to the new use-case source, so the spinner covers the
            // request.
            _loading.value = true
        }.switchMap { event ->
            getLoyaltyExchangeInfoUseCase(event.consume() ?: false)
        }.onNext {
            _loading.value = false
        }

    /**
     * When info is not Available there is no award data, so one is built that keeps
     * info.loyaltyStatus and fills the other two fields with Invalid errors, which the list
     * builder turns into an error item.
     */
    private val loyaltyAwardData = loyaltyExchangeInfo.map { info ->
        (info as? LoyaltyExchangeInfo.Available)?.awardsData ?: LoyaltyAwardData(
            info.loyaltyStatus,
            Result.Error(ConflictFailure.Invalid),
            Result.Error(ConflictFailure.Invalid)
        )
    }

    /**
     * An explanation appears only when loss is imminent and points cannot be spent yet; it is null
     * if exchange is already available, and its mode says whether orders or offers earn more
     * points.
     */
    private val bonusLossExplanationItem: LiveData<LoyaltyLoseExplanation?> = loyaltyExchangeInfo.map { info ->
        if (info is LoyaltyExchangeInfo.Available && info.loyaltyStatus.data.lossInfo is LoyaltyData.LossInfo.LossIsImminent) {
            when (info.exchangeMode) {
                is LoyaltyExchangeInfo.ExchangeMode.Available -> null
                is LoyaltyExchangeInfo.ExchangeMode.EarnViaOrders -> LoyaltyLoseExplanation(mode = LoyaltyLoseExplanation.Mode.ORDERS)
                is LoyaltyExchangeInfo.ExchangeMode.EarnViaOffers -> LoyaltyLoseExplanation(mode = LoyaltyLoseExplanation.Mode.OFFERS)
            }
        } else null
    }

    /**
     * Declared after the lambdas that write it, which works only because those lambdas run later,
     * on events rather than during construction.
     */
    private val _loading: MutableLiveData<Boolean> = MutableLiveData(false)
    internal val loading: LiveData<Boolean> = _loading

    /**
     * Every new pair from combineLatest discards the previous list builder and starts a fresh
     * liveData coroutine off the main thread.
     */
    internal val loyaltyAwards: LiveData<List<LoyaltySpendItem>> =
        combineLatest(loyaltyAwardData, bonusLossExplanationItem).switchMap { (awardData, bonusLossExplanation) ->
            _loading.postValue(false)
            liveData(Dispatchers.Default) {
                val loyaltyData = awardData.loyaltyData
                val loyaltyAwards = awardData.loyaltyAwards

                emit(mutableListOf<LoyaltySpendItem>().apply {

                    // Branches are checked in order: a loyaltyData error wins over any awards
                    // result and yields a single error item; any combination not matched leaves
                    // the list empty.
                    when {
                        loyaltyData is Result.Success && loyaltyAwards is Result.Success -> {

                            add(
                                LoyaltySpendHeader(loyaltyData = loyaltyData.data)
                            )

                            bonusLossExplanation?.also {
                                add(it)
                            }

                            // For example, two awards, one available, with an explanation give:
                            // header, explanation, items header, available product, unavailable
                            // product.
                            if (loyaltyAwards.data.isNotEmpty()) {
                                add(LoyaltySpendHeaderItems())

                                addAll(
                                    loyaltyAwards.data.map { award ->
                                        if (award.isAvailable) {
                                            LoyaltyAvailableProduct(award)
                                        } else {
                                            LoyaltyUnavailableProduct(award)
                                        }
                                    }
                                )
                            } else {
                                add(LoyaltySpendEmpty())
                            }
                        }

                        // Awards are ignored here, whatever their result.
                        loyaltyData is Result.Error -> {
                            add(LoyaltySpendError(loyaltyData.failure))
                        }

                        loyaltyData is Result.Success && loyaltyAwards is Result.Error -> {
                            add(LoyaltySpendHeader(loyaltyData = loyaltyData.data))
                            add(LoyaltySpendError(loyaltyAwards.failure))
                        }
                    }
                }.toList())
            }
        }

    init {
        // The first load is not forced.
        refreshSource.value = Event(false)
    }

    /**
     * Pull-to-refresh forces a reload, as retry does.
     */
    internal fun onRefresh() {
        refreshSource.value = Event(true)
    }

    internal fun onRetryClick() {
        refreshSource.value = Event(true)
    }

    internal fun onCompletelyVisibleElement(id: String) {
        // Uses the last emitted list; before the first emission nothing is logged.
        val loyaltyListItems = this@LoyaltySpendViewModel.loyaltyAwards.value ?: emptyList()

        if (loyaltyListItems.isNotEmpty()) {
            viewModelScope.launch {
                withContext(Dispatchers.Default) {
                    loyaltyListItems
                        .firstOrNull { item ->
                            item.id == id
                        }?.apply {
                            // Only product items carry a product; headers, empty and error items
                            // match by id but log nothing.
                            val product = when (this) {
                                is LoyaltyUnavailableProduct -> loyaltyAward.product
                                is LoyaltyAvailableProduct -> loyaltyAward.product
                                else -> null
                            }

                            product?.also {
                                logProductEvent(product, "loyaltyProductList_product_view")
                            }
                        }
                }
            }
        }
    }

    /**
     * Sends the screen name and product id, plus element_params only when the size is non-blank.
     */
    fun logProductEvent(productData: CommonProductData, eventName: String) {
        val eventProperties = mutableMapOf<String, Any?>()

        eventProperties["screen_name"] = screenName
        eventProperties["element_id"] = productData.productId

        productData.size?.takeIf { it.isNotBlank() }?.also {
            eventProperties["element_params"] = it
        }

        analytics.logEvent(eventName, eventProperties)
    }

    /**
     * Logs only the screen name.
     */
    fun logNavigateToTransactions() {
        val eventProperties = mutableMapOf<String, Any?>()

        eventProperties["screen_name"] = screenName

        analytics.logEvent("LoyaltyProductList_goto_transactionsList", eventProperties)
    }

}
