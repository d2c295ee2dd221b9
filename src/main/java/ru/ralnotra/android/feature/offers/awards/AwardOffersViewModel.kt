/*
 * Builds the awards screen: it loads the user's award offers, turns them into list items and
 * appends an ordering hint, and it exposes loading, error, snackbar and navigation events. A
 * Boolean written to loadAwards starts each request through getAwardsUseCase. The result feeds
 * awards, which is combined with bind data, the selected city and restaurant ordering availability
 * to build offers. The same result drives the error state, which is cleared again by new data or a
 * new load. Hint clicks either navigate at once or set waitCitySelected, and the selected-city
 * observer in init reads that flag later.
 */
package ru.ralnotra.android.feature.offers.awards

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode.NONE
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.analytics.coupling.AnalyticsScreenModel
import ru.ralnotra.android.analytics.coupling.ScreenModel
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.SkipUnconsumedOneShotEventObserver
import ru.ralnotra.android.common.coupling.throttleNavigationEvent
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.City
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.common.model.restaurants.RestaurantShort
import ru.ralnotra.android.common.ui.ErrorMessage
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.common.ui.SnackbarMessage
import ru.ralnotra.android.common.ui.toErrorMessage
import ru.ralnotra.android.common.ui.toSnackbarMessage
import ru.ralnotra.android.common.util.LifecycleViewModel
import ru.ralnotra.android.common.util.combineLatest
import ru.ralnotra.android.domain.bound.GetBindUseCase
import ru.ralnotra.android.domain.cities.GetSelectedCityUseCase
import ru.ralnotra.android.domain.offers.GetAwardsUseCase
import ru.ralnotra.android.domain.ordering.shared.IsCityOrderingAvailable
import ru.ralnotra.android.domain.ordering.shared.IsRestaurantOrderingAvailable
import ru.ralnotra.android.domain.restaurants.GetFullRestaurantUseCase
import ru.ralnotra.android.feature.offers.R
import ru.ralnotra.android.feature.offers.shared.awards.ActionText
import ru.ralnotra.android.feature.offers.shared.awards.ImageActionText
import ru.ralnotra.android.feature.offers.shared.sections.IOffer
import ru.ralnotra.android.feature.offers.shared.sections.toOfferVO

class AwardOffersViewModel @Inject constructor(
    private val analytics: Analytics,
    private val getAwardsUseCase: GetAwardsUseCase,
    getBindUseCase: GetBindUseCase,
    getSelectedCityUseCase: GetSelectedCityUseCase,
    private val isCityOrderingAvailable: IsCityOrderingAvailable,
    isRestaurantOrderingAvailable: IsRestaurantOrderingAvailable,
    private val getFullRestaurantUseCase: GetFullRestaurantUseCase
) : LifecycleViewModel(), ScreenModel {

    /**
     * Screen analytics and screenName both come from this helper, so the name is fixed to the
     * value passed here.
     */
    private val analyticsScreenModel = AnalyticsScreenModel(analytics, "Rewards")

    override val screenName: String
        get() = analyticsScreenModel.screenName

    /**
     * The id strings given to these hint objects are the keys that onActionClick matches on, so
     * the two places must change together.
     */
    private val restaurantActionText by lazy(NONE) {
        ActionText(
            "action_text_restaurant",
            ResourceString(R.string.feature_offers_awards_text_other_restaurant),
            ResourceString(R.string.feature_offers_awards_action_other_restaurant)
        )
    }

    private val restaurantImageActionText by lazy(NONE) {
        ImageActionText(
            "image_action_text_restaurant",
            restaurantActionText,
            R.drawable.feature_offers_ic_other_award
        )
    }

    private val otherActionText by lazy(NONE) {
        ActionText(
            "action_text_other",
            ResourceString(R.string.feature_offers_awards_text_other),
            ResourceString(R.string.feature_offers_awards_action_other)
        )
    }

    private val otherImageActionText by lazy(NONE) {
        ImageActionText(
            "image_action_text_other",
            otherActionText,
            R.drawable.feature_offers_ic_other_award
        )
    }

    private val cityAction by lazy(NONE) {
        ResourceString(R.string.feature_offers_awards_action_other_city)
    }

    private val _loading = MutableLiveData<Boolean>()
    internal val loading: LiveData<Boolean>
        get() = _loading

    /**
     * Starts at false, so the first load runs without the flag; onRefresh writes true and
     * onScreenResumed writes false.
     */
    private val loadAwards = MutableLiveData<Boolean>(false)
    /**
     * Each value written to loadAwards calls getAwardsUseCase again and marks loading as true
     * until an error arrives or offers is rebuilt.
     */
    private val resultAwards = loadAwards.switchMap {
        _loading.value = true
        getAwardsUseCase(it)
    }

    val awards = MediatorLiveData<List<Offer>>()
        .apply {

            // The last non-null list is kept across errors and null data; only the very first
            // emission may store null.
            addSource(resultAwards) {
                val data = (it as? Result.Success)?.data

                if (value == null || data != null) {
                    value = data
                }
                if (it is Result.Error) _loading.value = false

                // A successful empty result closes the screen after a one-second delay instead of
                // showing an empty list.
                if (data != null && data.isEmpty()) {
                    viewModelScope.launch {
                        delay(1000)
                        _closeNavigationEvent.value = Event(Unit)
                    }
                }
            }
        }

    private val selectedCitySource = getSelectedCityUseCase()
    private var selectedCity: City? = null
    /**
     * Recomputed whenever any of the four combined sources emits, and each rebuild sets loading to
     * false.
     */
    internal val offers: LiveData<List<IOffer>> = awards
        .combineLatest(
            getBindUseCase(),
            selectedCitySource,
            isRestaurantOrderingAvailable()
        )
        .map {
            // This destructured flag shadows the constructor parameter of the same name inside the
            // lambda.
            val (list, data, city, isRestaurantOrderingAvailable) = it
            _loading.value = false

            if (list.isNullOrEmpty()) return@map emptyList<IOffer>()

            mutableListOf<IOffer>().apply {
                var hasOrderingOffers = false

                // An offer is shown when its channelTypes is null or contains QR. A non-null
                // channelTypes whose entries are all ORDERING marks the list as needing a hint,
                // and an empty channelTypes counts as that too without being shown.
                list.forEach { offer ->
                    if (offer.channelTypes?.contains(Offer.ChannelType.QR) != false) {
                        add(offer.toOfferVO(data!!.bindType))
                    }

                    if (!hasOrderingOffers &&
                        offer.channelTypes?.all { it == Offer.ChannelType.ORDERING } == true
                    ) {
                        hasOrderingOffers = true
                    }
                }

                // Ordering-only offers get an action hint appended to the list
                if (hasOrderingOffers) {
                    // Example: offers with channels [QR] and [ORDERING], a city with ordering, and
                    // a bind type other than RESTAURANT give the QR offer followed by
                    // otherActionText. If only the [ORDERING] offer exists, nothing was added, so
                    // the image variant otherImageActionText stands alone.
                    val offer = when {
                        city != null && isCityOrderingAvailable(city) -> {
                            when {
                                // Relies on bind data and the restaurant ordering flag being
                                // non-null whenever this branch is reached.
                                data!!.bindType == BoundData.BindType.RESTAURANT && !isRestaurantOrderingAvailable!! ->
                                    when {
                                        isEmpty() -> restaurantImageActionText
                                        else -> restaurantActionText
                                    }
                                else -> {
                                    when {
                                        isEmpty() -> otherImageActionText
                                        else -> otherActionText
                                    }
                                }
                            }
                        }
                        else -> {
                            // With no selected city the name is left blank in the string.
                            ResourceString(R.string.feature_offers_awards_text_other_city, city?.name.orEmpty())
                                .run {
                                    when {
                                        isEmpty() -> ImageActionText(
                                            ActionText(
                                                "image_action_text_city",
                                                this,
                                                cityAction
                                            ),
                                            R.drawable.feature_offers_ic_other_award
                                        )

                                        else -> ActionText(
                                            "action_text_city",
                                            this,
                                            cityAction
                                        )
                                    }
                                }
                        }
                    }
                    add(offer)
                }
            }
        }


    /**
     * These callbacks run only once the mediator is observed, after construction, so the fields
     * declared further down are already set when they are read.
     */
    private val _errorMessage = MediatorLiveData<ErrorMessage>().apply {
        addSource(resultAwards) {
            when (it) {
                is Result.Error -> {
                    when {
                        // When no awards are showing, an error replaces the screen with an error
                        // message; when a list is already shown, it surfaces as a snackbar
                        // instead.
                        awards.value.isNullOrEmpty() -> value = it.failure.toErrorMessage()
                        else -> _snackbarEvent.value = Event(it.failure.toSnackbarMessage())
                    }
                }
                else -> {}
            }
        }

        addSource(awards) {
            if (!it.isNullOrEmpty()) value = null
        }

        // Starting a new load hides the previous error.
        addSource(loading) {
            if (it == true) value = null
        }
    }
    val errorMessage: LiveData<ErrorMessage>
        get() = _errorMessage

    private val _snackbarEvent = MutableLiveData<Event<SnackbarMessage>>()
    internal val snackbarEvent: LiveData<Event<SnackbarMessage>>
        get() = _snackbarEvent

    private val _closeNavigationEvent = MutableLiveData<Event<Unit>>()
    internal val closeNavigationEvent: LiveData<Event<Unit>> get() = _closeNavigationEvent

    private val _restaurantSelectNavigationEvent = MutableLiveData<Event<Unit>>()
    /**
     * Both navigation streams are throttled so that repeated clicks in a short time do not
     * navigate twice.
     */
    internal val restaurantSelectNavigationEvent: LiveData<Event<Unit>> =
        _restaurantSelectNavigationEvent.throttleNavigationEvent(viewModelScope)
    private val _orderingAwardsNavigationEvent = MutableLiveData<Event<Unit>>()
    internal val orderingAwardsNavigationEvent: LiveData<Event<Unit>> =
        _orderingAwardsNavigationEvent.throttleNavigationEvent(viewModelScope)

    /**
     * These four methods only log analytics events and carry screenName with each one.
     */
    fun showOffers() {
        analytics.logEvent("LoyaltyOffersCatList_see_element", mutableMapOf("screen_name" to screenName))
    }

    fun openOffer() {
        analytics.logEvent("LoyaltyOffersCatList_open_element", mutableMapOf("screen_name" to screenName))
    }

    fun otherAddressOffer() {
        analytics.logEvent("LoyaltyOffer_findAddress_click", mutableMapOf("screen_name" to screenName))
    }

    fun showOfferDetail() {
        analytics.logEvent("LoyaltyOffersList_open_element", mutableMapOf("screen_name" to screenName))
    }

    /**
     * For the city hint, navigation to ordering awards happens later in the init observer, once
     * the selected city actually changes.
     */
    internal fun onActionClick(actionText: ActionText, cityNavCallback: () -> Unit) {
        when (actionText.id) {
            "action_text_city", "image_action_text_city" -> {
                waitCitySelected = true
                cityNavCallback()
            }
            "action_text_other", "image_action_text_other" -> {
                _orderingAwardsNavigationEvent.value = Event(Unit)
            }
            "action_text_restaurant", "image_action_text_restaurant" -> {
                _restaurantSelectNavigationEvent.value = Event(Unit)
            }
        }
    }

    internal fun onRefresh() {
        loadAwards.value = true
    }

    /**
     * Only the two no-connection retry actions trigger a reload; any other snackbar action is
     * ignored.
     */
    internal fun onSnackbarActionClick(snackbarMsg: SnackbarMessage) {
        when (snackbarMsg.action?.resId) {
            ru.ralnotra.android.common.ui.R.string.common_ui_no_connection_retry,
            ru.ralnotra.android.common.ui.R.string.common_ui_no_connection_retry1 -> onRefresh()
        }
    }

    /**
     * Null restaurants are skipped. Otherwise the full restaurant's first emitted value decides
     * whether to navigate, and a null result or a restaurant without ordering does nothing.
     */
    private val selectedOrderingRestaurantObserver by lazy(NONE) {
        SkipUnconsumedOneShotEventObserver<RestaurantShort> {
            it ?: return@SkipUnconsumedOneShotEventObserver

            viewModelScope.launch {
                val result = getFullRestaurantUseCase(it.id).asFlow().first()

                when {
                    result != null && isRestaurantOrderingAvailable(result) ->
                        _orderingAwardsNavigationEvent.value = Event(Unit)
                }
            }
        }
    }

    /**
     * Clearing the flag on consume keeps one city change from opening ordering awards more than
     * once.
     */
    private val orderingAwardsNavigationOnConsumeListener = object : Event.OnConsumeListener {
        override fun onConsume() {
            waitCitySelected = false
        }
    }

    internal fun observeOrderingRestaurantSource(source: LiveData<Event<RestaurantShort>>) {
        selectedOrderingRestaurantObserver.observeEventSource(source)
    }

    /**
     * Set by a city-hint click and read by the init observer, so it must be declared before the
     * init block runs.
     */
    private var waitCitySelected = false

    init {
        // The first emission only records the city, because selectedCity is still null at that
        // point. Example: a city hint is clicked while city A is selected, then city B, which has
        // ordering, is chosen; the change from A to B then emits an ordering awards event.
        selectedCitySource.observe(this) { city ->
            val selectedCityChange = selectedCity != null && (selectedCity != city)

            selectedCity = city

            if (selectedCityChange &&
                waitCitySelected &&
                city != null &&
                isCityOrderingAvailable(city)
            ) {
                _orderingAwardsNavigationEvent
                    .value = Event(Unit)
                    .apply {
                        listener = orderingAwardsNavigationOnConsumeListener
                    }
            }
        }
    }

    /**
     * Detaches the restaurant event observer, which would otherwise outlive the ViewModel.
     */
    override fun onCleared() {
        selectedOrderingRestaurantObserver.stopObserve()

        super.onCleared()
    }

    override fun onScreenResumed() {
        analyticsScreenModel.onScreenResumed()

        // Once awards have loaded, each resume writes false again and so requests them once more.
        if (awards.value != null) loadAwards.value = false
    }
}
