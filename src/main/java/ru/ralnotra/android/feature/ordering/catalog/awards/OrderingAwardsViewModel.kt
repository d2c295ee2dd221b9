/*
 * Builds the rewards list for the ordering catalog and logs the analytics events for it. A change
 * to the refresh trigger or to the distribution channel starts a new rewards request through
 * switchMap. Each result goes into a mediator that keeps the last good data, and that data is
 * mapped into view items: an unauthorized item, an empty item, or a header, the offers and an
 * optional action row. The loading flag is set when a request starts and cleared when a result
 * arrives. Analytics helpers add screen, element and binding parameters taken from the current
 * data.
 */
package ru.ralnotra.android.feature.ordering.catalog.awards

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first

import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.analytics.coupling.AnalyticsScreenModel
import ru.ralnotra.android.analytics.coupling.ScreenModel
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.common.ui.QuantityResourceString
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.common.util.LifecycleViewModel
import ru.ralnotra.android.common.util.combineWith
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.domain.cities.GetSelectedCityUseCase
import ru.ralnotra.android.domain.ordering.GetOrderingAwardsUseCase
import ru.ralnotra.android.domain.ordering.GetSelectedDistributionChannelUseCase
import ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase
import ru.ralnotra.android.feature.offers.shared.awards.ActionText
import ru.ralnotra.android.feature.offers.shared.awards.ImageActionText
import ru.ralnotra.android.feature.offers.shared.sections.IOffer
import ru.ralnotra.android.feature.offers.shared.sections.toOfferVO
import ru.ralnotra.android.feature.ordering.R

class OrderingAwardsViewModel @Inject constructor(

    private val analytics: Analytics,
    private val getAwards: GetOrderingAwardsUseCase,
    private val userAuthorized: IsUserAuthorizedUseCase,
    private val getSelectedCityUseCase: GetSelectedCityUseCase,
    private val distributionChannel: GetSelectedDistributionChannelUseCase
) : LifecycleViewModel(), ScreenModel by AnalyticsScreenModel(analytics, "OrderingRewards") {

    /**
     * Built once, on first use, without a lock, because it is only read inside the LiveData map
     * transformation, which runs on the main thread.
     */
    private val otherActionText by lazy(LazyThreadSafetyMode.NONE) {
        ActionText(
            id = "action_text_other",
            text = ResourceString(R.string.feature_ordering_catalog_awards_text_other),
            action = ResourceString(R.string.feature_ordering_catalog_awards_action_other)
        )
    }

    private val otherImageActionText by lazy(LazyThreadSafetyMode.NONE) {
        ImageActionText(
            id = "image_action_text_other",
            actionText = otherActionText,
            imageRes = R.drawable.feature_ordering_ic_other_award
        )
    }

    /**
     * Falls back to RESTAURANT while the channel LiveData has no value yet;
     * getCurrentDistributionChannel applies the same fallback.
     */
    internal val currentDistributionChannel: DistributionChannel
        get() = distributionChannel.invoke().value ?: DistributionChannel.RESTAURANT

    private val _loading = MutableLiveData<Boolean>(false)
    /**
     * Starts with an event that is already consumed, so the first emission from combineWith is
     * read as a normal load and not as a forced refresh.
     */
    private val invalidate = MutableLiveData<Event<Boolean>>(Event(false).apply { consume() })

    /**
     * combineWith emits a pair whenever either source changes, and switchMap drops the previous
     * use-case LiveData, so only the latest request feeds boundAwards.
     */
    private val resultBoundAwards: LiveData<Result<BoundData<List<Offer>>>> =
        invalidate.combineWith(distributionChannel.invoke()) { event, channel -> event to channel }
            .switchMap { pair ->
                _loading.value = true
                // consume() lets a refresh flag take effect once. After onRefresh, Event(true)
                // gives invalidate = true. A later channel change re-emits the same event, which
                // is already consumed, so that request gets false.
                getAwards.invoke(invalidate = pair.first?.consume() ?: false, pair.second ?: DistributionChannel.RESTAURANT)
            }

    /**
     * Every result clears the loading flag, including results that are neither Success nor Error.
     */
    private val boundAwards = MediatorLiveData<BoundData<List<Offer>>>().apply {
        addSource(resultBoundAwards) {
            _loading.value = false
            when (it) {
                is Result.Success -> value = it.data
                is Result.Error -> {
                    // On error, data that was already shown is kept. Only an error before any data
                    // arrives publishes an empty NONE-bound list, so the screen reaches its empty
                    // state.
                    if (value == null) {
                        value = BoundData(BoundData.BindType.NONE, "", emptyList())
                    }
                }
                else -> Unit
            }
        }
    }

    internal val orderingAwards: LiveData<List<IOffer>> =
        boundAwards.map(transform = {
            when {
                // Authorization is checked first and read only when boundAwards emits, so a login
                // alone does not re-run this mapping.
                userAuthorized.invoke().value != true -> listOf(OrderingUserUnauthorized)
                // Accumulates the view items and a flag. The flag turns on once any offer has
                // channelTypes made only of QR. Null channelTypes never sets it, but an empty list
                // does, because all() on an empty list is true.
                it.data.isEmpty() -> listOf(OrderingAwardEmptyVO)
                else -> it.data
                    .fold(initial = Pair(false, arrayListOf<IOffer>()), operation = { acc, offer ->
                        val (isDelivery, acc1) = acc
                        offer.toOfferVO(BoundData.BindType.RESTAURANT)
                            .also(acc1::add)
                        // Set once an offer is available through QR only
                        Pair(
                            isDelivery || offer.channelTypes?.all { channel -> channel == Offer.ChannelType.QR } == true,
                            acc1
                        )
                    })
                    .let { (isDelivery, acc) ->
                        val isNotEmpty = acc.isNotEmpty()
                        // The count is taken before the header is inserted. For 3 offers this
                        // gives quantity 3 with the "many" possessive; for 1 offer it gives the
                        // "one" possessive.
                        val header = if (isNotEmpty) {
                            OrderingOfferHeaderVO(
                                id = "title",
                                title = ResourceString(R.string.feature_ordering_catalog_awards_title_other),
                                subtitle = QuantityResourceString(
                                    resId = R.plurals.feature_ordering_catalog_awards_title,
                                    quantity = acc.size,
                                    formatArgs = arrayOf(
                                        acc.size,
                                        if (acc.size == 1) {
                                            ResourceString(R.string.feature_ordering_catalog_awards_possessive_one)
                                        } else {
                                            ResourceString(R.string.feature_ordering_catalog_awards_possessive_many)
                                        }
                                    )
                                )
                            )
                        } else {
                            OrderingOfferHeaderVO(
                                id = "title_other",
                                title = ResourceString(R.string.feature_ordering_catalog_awards_title_other),
                                subtitle = null
                            )
                        }
                        // The header goes at index 0 so it sits above the offers without changing
                        // the count used above.
                        acc.add(0, header)
                        // The action row is appended after the last offer only when the QR-only
                        // flag was set.
                        if (isDelivery) {
                            acc.add(
                                if (isNotEmpty) {
                                    otherActionText
                                } else {
                                    otherImageActionText
                                }
                            )
                        }
                        acc
                    }
            }
        })

    fun getCurrentDistributionChannel(): DistributionChannel =
        distributionChannel.invoke().value ?: DistributionChannel.RESTAURANT

    /**
     * Restaurant clicks are logged straight away as an open-element event. Other channels go
     * through the delivery event, which needs the selected city.
     */
    internal fun sendAwardClickEvent(offer: IOffer) {
        if (getCurrentDistributionChannel() == DistributionChannel.RESTAURANT) {
            logClickAward(offer.id)
        } else {
            onItemClickedInDelivery(offer.id)
        }
    }

    internal fun onRetryClick() {
        onRefresh()
    }

    /**
     * A fresh Event(true) re-triggers combineWith and switchMap, which runs a new request with
     * invalidate = true; onRetryClick takes the same path.
     */
    internal fun onRefresh() {
        invalidate.value = Event(true)
    }

    internal val loading: LiveData<Boolean> = _loading

    /**
     * The parameter map is built in the coroutine, where boundAwards is read on the main thread,
     * and only the logging call moves to Dispatchers.Default.
     */
    internal fun onCompletelyVisibleElement(id: String) {
        viewModelScope.launch {
            mutableMapOf<String, Any?>(
                "element_id" to id
            ).apply(::addDefaultParams).run {
                withContext(Dispatchers.Default) {
                    analytics.logEvent("mop_product_see_element", this@run)
                }
            }
        }
    }

    /**
     * The binding key depends on the bind type: pbo_num for a restaurant, city for a city. The
     * NONE placeholder from an error adds neither key.
     */
    private fun addDefaultParams(params: MutableMap<String, Any?>) {
        params["screen_name"] = screenName
        params["element_type"] = "reward"
        boundAwards.value?.apply {
            when (bindType) {
                BoundData.BindType.RESTAURANT -> params["pbo_num"] = bindId
                BoundData.BindType.CITY -> params["city"] = bindId
                else -> Unit
            }
        }
    }

    /**
     * Logged synchronously on the calling thread, unlike the other analytics helpers.
     */
    private fun logClickAward(id: String) {
        mutableMapOf<String, Any?>(
            "element_id" to id,
            "view_clicked" to true,
        ).apply(::addDefaultParams).also { map ->
            analytics.logEvent("mop_product_open_element", map)
        }
    }

    /**
     * Launched in a coroutine because selectedCity suspends; the Job is returned to the caller.
     */
    fun onGoToAuthClicked(): Job = viewModelScope.launch {
        mapOf(
            "screen_name" to screenName,
            "city" to selectedCity(),
            "view_clicked" to true
        ).apply {
            analytics.logEvent("dff_awards_open_signin_click", this)
        }
    }

    private fun onItemClickedInDelivery(elementId: String) = viewModelScope.launch {
        mapOf(
            "screen_name" to screenName,
            "city" to selectedCity(),
            "element_id" to elementId,
            "view_clicked" to true,
        ).apply {
            analytics.logEvent("dff_award_click", this)
        }
    }

    /**
     * Suspends until the city LiveData holds a value, then takes that first value; a null city
     * gives an empty name.
     */
    private suspend fun selectedCity(): String = getSelectedCityUseCase().asFlow().first()?.name ?: ""

}
