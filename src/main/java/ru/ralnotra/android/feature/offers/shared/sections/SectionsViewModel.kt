/*
 * Turns a chosen restaurant or stored binding, the delivery binding and the auth state into the
 * ordered list of sections for an offers screen. restaurantId feeds bindParams and userBindParams.
 * combinedParams then pairs that result with bindParamsDff and asks the subclass's
 * getBoundSections for data. That data fans out into section view objects, a header and an
 * empty-state placeholder, which sectionsMediator assembles through createSections. _loading is
 * shared across the chain: new parameters turn it on, while a built list or an error turns it off,
 * and turning it on clears the error message. Click handlers resolve ids against the latest
 * boundSections value and emit throttled navigation events.
 */
package ru.ralnotra.android.feature.offers.shared.sections

import androidx.annotation.CallSuper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.analytics.coupling.AnalyticsScreenViewModel
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.SkipUnconsumedOneShotEventObserver
import ru.ralnotra.android.common.coupling.invoke
import ru.ralnotra.android.common.coupling.throttleNavigationEvent
import ru.ralnotra.android.common.model.BindParams
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.boundTo
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.common.model.offers.OffersSection
import ru.ralnotra.android.common.model.restaurants.RestaurantShort
import ru.ralnotra.android.common.ui.ErrorMessage
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.common.ui.toErrorMessage
import ru.ralnotra.android.common.util.alongWith
import ru.ralnotra.android.common.util.live
import ru.ralnotra.android.domain.bound.GetBindUseCase
import ru.ralnotra.android.domain.cities.GetCityUseCase
import ru.ralnotra.android.domain.offers.GetOffersPersonalizationInfoUseCase
import ru.ralnotra.android.domain.ordering.delivery.GetDeliveryInfoUseCase
import ru.ralnotra.android.domain.restaurants.GetRestaurantsUseCase
import ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase
import ru.ralnotra.android.feature.offers.shared.R

/**
 * Property initializers build the LiveData chain in declaration order, so a property must be
 * declared after any property it reads; the init block relies on foodOffers already existing.
 */
abstract class SectionsViewModel(
    analytics: Analytics,
    analyticsScreenName: String,
    private val getBindUseCase: GetBindUseCase,
    private val getCityUseCase: GetCityUseCase,
    private val getRestaurantsUseCase: GetRestaurantsUseCase,
    getDeliveryInfoUseCase: GetDeliveryInfoUseCase,
    isUserAuthorizedUseCase: IsUserAuthorizedUseCase,
    getOffersPersonalizationInfoUseCase: GetOffersPersonalizationInfoUseCase
) : AnalyticsScreenViewModel(analytics, analyticsScreenName) {

    /**
     * Changed only by start; when true, createSections leaves the header out.
     */
    protected var isEmbedded: Boolean = false
        private set

    /**
     * Set true when a new RestaurantId or parameter pair arrives. Set false when sectionsMediator
     * receives a non-null list or when a Result.Error arrives.
     */
    private val _loading = MutableLiveData(false)
    val loading: LiveData<Boolean> = _loading

    /**
     * Created without a value, so nothing loads until onRestaurantSelect or onRetryClick sets it.
     */
    private val restaurantId = MutableLiveData<RestaurantId>()
    /**
     * An explicit id becomes a restaurant binding directly; a null id falls back to the stored
     * restaurant binding from getBindUseCase. Example: onRestaurantSelect("42") yields
     * BoundData(RESTAURANT, "42", Unit) with invalidate false.
     */
    private val bindParams: LiveData<BindParams<Unit>> = restaurantId.switchMap { restaurantId ->
        _loading.value = true
        restaurantId.id?.let { id ->
            live(BindParams<Unit>(
                BoundData(
                    BoundData.BindType.RESTAURANT,
                    id,
                    Unit
                ), restaurantId.invalidate
            ))
        } ?: getBindUseCase(BoundData.BindType.RESTAURANT)
            .map { BindParams<Unit>(it, restaurantId.invalidate) }
    }
    /**
     * On error this emits null instead of staying silent, so combinedParams still sees this source
     * as delivered.
     */
    private val bindParamsDff: LiveData<BindParams<Unit>?> =
        getDeliveryInfoUseCase().switchMap {
            when (it) {
                is Result.Success -> live(BindParams<Unit>(
                    BoundData(it.data.binding.bindType, it.data.binding.bindId, Unit),
                    false
                ))
                is Result.Error -> MutableLiveData<BindParams<Unit>?>(null)
            }
        }
    val isAuthorized: LiveData<Boolean> = isUserAuthorizedUseCase()
    protected val userBindParams: LiveData<BindParams<Unit>> =
        bindParams.alongWith(isAuthorized)

    // Emits a pair only once both sources have delivered at least one value.
    private val combinedParams: MediatorLiveData<Pair<BindParams<Unit>?, BindParams<Unit>?>> =
        MediatorLiveData<Pair<BindParams<Unit>?, BindParams<Unit>?>>().apply {
            // Starting at -1 means a value of 0 or more marks a source that has emitted; only that
            // threshold is read. Example: the delivery source emits first and its counter becomes
            // 0, but nothing is pushed; when userBindParams emits, its counter reaches 0 and the
            // pair is pushed.
            var counterForUserBindParams = -1
            var counterForBindParamsDff = -1
            addSource(userBindParams) { userBindParams ->
                counterForUserBindParams++
                if (counterForBindParamsDff >= 0) {
                    // Here the lambda parameter shadows userBindParams, so the other half comes
                    // from the bindParamsDff property's latest value.
                    value = userBindParams to bindParamsDff.value
                }
            }
            addSource(bindParamsDff) { bindParamsDff ->
                counterForBindParamsDff++
                if (counterForUserBindParams >= 0) {
                    // The roles are reversed here: bindParamsDff is the lambda parameter, and
                    // userBindParams.value is the property.
                    value = userBindParams.value to bindParamsDff
                }
            }
        }
    /**
     * Each new pair switches to a fresh source from the subclass, dropping the previous request's
     * updates.
     */
    private val resultBoundSections = combinedParams.switchMap {
        _loading.value = true
        // userBindParams never emits null and has emitted before any pair is pushed.
        @Suppress("UNCHECKED_CAST")
        getBoundSections(it as Pair<BindParams<Unit>, BindParams<Unit>?>)
    }
    /**
     * An error becomes null, which downstream mappings treat as having no bound data.
     */
    private val boundSections = resultBoundSections.map { it.getOrNull() }
    /**
     * Collects offers from every section and keeps FOOD ones; null bound data or sections without
     * offers yield an empty list.
     */
    private val foodOffers = boundSections.map { boundData ->
        boundData?.data?.flatMap { it.offers.orEmpty() }?.filter { it.type == Offer.Type.FOOD }
            .orEmpty()
    }

    init {
        // Logs completion for every emission; the displayed event is logged only for personalized
        // results.
        getOffersPersonalizationInfoUseCase(foodOffers).observe(this) { info ->
            analytics.logOffersPersonalizationComplete(info.personalizationIds, info.personalized)

            if (info.personalized) {
                val decisionId = info.decisionId
                val userId = info.userId

                // If either id is missing, the displayed event is skipped, although completion was
                // already logged.
                if (decisionId != null && userId != null) {
                    val data = mutableMapOf<String, Any?>(
                        "screen_name" to screenName,
                        "profile_id" to userId
                    )
                    analytics.logOfferPersonalizationDisplayed(decisionId, data)
                }
            }
        }
    }

    /**
     * Subclass conversion runs in a coroutine; null bound data gives an empty list, not null, so
     * createSections can still proceed after an error clears.
     */
    private val sectionVOs = boundSections.switchMap { boundData ->
        liveData {
            emit(boundData?.let { createSectionsVOs(it) } ?: emptyList())
        }
    }
    /**
     * Null when there is no bound data, which makes createSections return null.
     * distinctUntilChanged stops equal headers from triggering a rebuild.
     */
    private val headerSection = boundSections.switchMap {
        it?.let { getHeader(it) } ?: MutableLiveData<HeaderSectionVO?>(null)
    }.distinctUntilChanged()
    /**
     * Example: a RESTAURANT binding whose only section is of CITY type gives
     * EmptyRestaurantSectionVO. A CITY binding with no sections gives EmptyCitySectionVO. A CITY
     * binding with one section gives null.
     */
    internal val emptySection = boundSections.map { boundData ->
        when {
            boundData == null -> {
                null
            }
            boundData.bindType == BoundData.BindType.RESTAURANT -> {
                if (boundData.data.isEmpty()
                    || boundData.data.all { it.type == OffersSection.Type.CITY }
                ) {
                    EmptyRestaurantSectionVO()
                } else {
                    null
                }
            }
            boundData.data.isEmpty() -> {
                EmptyCitySectionVO()
            }
            else -> {
                null
            }
        }
    }.distinctUntilChanged()
    /**
     * Each of the three inputs rebuilds the whole list through createSections, which returns null
     * until both section VOs and a header are present.
     */
    protected val sectionsMediator: MediatorLiveData<List<ISection>> =
        MediatorLiveData<List<ISection>>().apply {
            // A non-null list ends loading; a null result publishes an empty list while loading
            // stays unchanged.
            val updateSectionsObserver = Observer<List<ISection>?> { results ->
                if (results != null) {
                    _loading.value = false
                }
                value = results.orEmpty()
            }
            // Ignores null so that a placeholder change cannot blank the list or touch loading.
            val setSectionsObserver = Observer<List<ISection>?> { results ->
                if (results != null) {
                    value = results
                }
            }
            addSource(
                sectionVOs.switchMap {
                    liveData {
                        emit(createSections())
                    }
                },
                updateSectionsObserver
            )
            addSource(
                headerSection.switchMap {
                    liveData {
                        emit(createSections())
                    }
                },
                updateSectionsObserver
            )
            addSource(
                emptySection.switchMap {
                    liveData {
                        emit(createSections())
                    }
                },
                setSectionsObserver
            )
        }
    val sections: LiveData<List<ISection>> = sectionsMediator
    /**
     * An error result ends loading and publishes its message; success leaves the value alone.
     * Loading turning true clears the message, so a retry hides the old error.
     */
    private val errorMessageMediator = MediatorLiveData<ErrorMessage?>().apply {
        addSource(resultBoundSections) { result ->
            if (result is Result.Error) {
                val error = result.failure.toErrorMessage()
                _loading.value = false
                value = error
            }
        }
        addSource(loading) {
            if (it) {
                value = null
            }
        }
    }
    val errorMessage: LiveData<ErrorMessage?> = errorMessageMediator
    private val _restaurantNavigationEvent = MutableLiveData<Event<Unit>>()
    val restaurantNavigationEvent = _restaurantNavigationEvent.throttleNavigationEvent(viewModelScope)
    private val _offerNavigationEvent = MutableLiveData<Event<BoundData<Offer>>>()
    val offerNavigationEvent = _offerNavigationEvent.throttleNavigationEvent(viewModelScope)
    private val _loyaltyOfferNavigationEvent = MutableLiveData<Event<BoundData<Offer>>>()
    val loyaltyOfferNavigationEvent = _loyaltyOfferNavigationEvent.throttleNavigationEvent(viewModelScope)
    private val _sectionNavigationEvent = MutableLiveData<Event<BoundData<OffersSection>>>()
    val sectionNavigationEvent = _sectionNavigationEvent.throttleNavigationEvent(viewModelScope)
    private val _cityThresholdOffersNavEvent = MutableLiveData<Event<BoundData<*>>>()
    val cityThresholdOffersNavEvent = _cityThresholdOffersNavEvent.throttleNavigationEvent(viewModelScope)
    private val _nonCityThresholdOffersNavEvent = MutableLiveData<Event<BoundData<*>>>()
    val nonCityThresholdOffersNavEvent = _nonCityThresholdOffersNavEvent.throttleNavigationEvent(viewModelScope)
    /**
     * Triggers a reload only for a restaurant whose id differs from the current one. NONE means
     * the lazy initialization is not synchronized.
     */
    private val selectedRestaurantObserver by lazy(LazyThreadSafetyMode.NONE) {
        SkipUnconsumedOneShotEventObserver<RestaurantShort?> { restaurantShort ->
            if (restaurantShort != null && restaurantId.value?.id != restaurantShort.id) {
                onRestaurantSelect(restaurantShort.id)
            }
        }
    }

    /**
     * The first binding comes from userBindParams; the second is null when delivery info failed.
     */
    protected abstract fun getBoundSections(bindParams: Pair<BindParams<Unit>, BindParams<Unit>?>):
            LiveData<Result<BoundData<List<OffersSection>>>>

    protected abstract suspend fun createSectionsVOs(boundData: BoundData<List<OffersSection>>): List<ISection>

    protected abstract val analyticsEventPrefix: String

    protected abstract val analyticsEventOfferIdKey: String

    /**
     * Every location other than MAIN counts as embedded.
     */
    @CallSuper
    open fun start(appLocation: AppLocation) {
        isEmbedded = appLocation != AppLocation.MAIN
    }

    protected open fun onSectionsCreated(sections: MutableList<ISection>) {}

    /**
     * Order of items: header (unless embedded), then the empty placeholder, then the section VOs,
     * then the subclass hook, which may edit the list. LiveData values are read before switching
     * dispatchers, so onSectionsCreated runs on Dispatchers.Default. Example: not embedded, no
     * placeholder and 4 VOs gives 5 items.
     */
    internal suspend fun createSections(): List<ISection>? {
        // Returning null while an error is shown keeps the list from being rebuilt over the error.
        if (errorMessage.value != null) {
            return null
        }
        val sections = sectionVOs.value ?: return null
        val headerSection = headerSection.value ?: return null
        return withContext(Dispatchers.Default) {
            val result = ArrayList<ISection>(sections.size + 3)
            if (!isEmbedded) {
                result.add(headerSection)
            }
            emptySection.value?.let(result::add)
            if (sections.isNotEmpty()) {
                result.addAll(sections)
            }
            onSectionsCreated(result)
            result
        }
    }

    /**
     * The cast widens the producer type for the observer, which only reads events.
     */
    fun observeRestaurantSource(source: LiveData<out Event<RestaurantShort?>>) {
        @Suppress("UNCHECKED_CAST")
        selectedRestaurantObserver.observeEventSource(source as LiveData<Event<RestaurantShort?>>)
    }

    override fun onCleared() {
        super.onCleared()
        selectedRestaurantObserver.stopObserve()
    }

    /**
     * A null id switches to the stored restaurant binding.
     */
    fun onRestaurantSelect(id: String?) {
        restaurantId.value = RestaurantId(id, false)
    }

    @CallSuper
    open fun onRetryClick() {
        // Keeps the current id, which is null if none was set, and marks invalidate so the new
        // BindParams carries it; it also starts the first load if nothing was set yet.
        restaurantId.value = RestaurantId(restaurantId.value?.id, invalidate = true)
    }

    /**
     * Matches by section id in the current bound data; no data or no match does nothing.
     */
    fun onSectionClick(iSection: ISection) {
        boundSections.value?.let { boundData ->
            boundData.data.firstOrNull { it.id == iSection.id }?.let {
                _sectionNavigationEvent.value = Event(
                    BoundData(
                        boundData.bindType,
                        boundData.bindId,
                        it
                    )
                )
            }
        }
    }

    /**
     * MoreOfferVO opens its section. Otherwise, a known sectionId limits the search to that
     * section, while a null sectionId scans sections in order.
     */
    fun onOfferClick(iOffer: IOffer) {
        boundSections.value?.let { boundData ->
            if (iOffer is MoreOfferVO) {
                boundData.data.firstOrNull { it.id == iOffer.sectionId }?.let {
                    _sectionNavigationEvent.value = Event(
                        BoundData(boundData.bindType, boundData.bindId, it)
                    )
                }
            } else {
                val sectionId = iOffer.sectionId
                if (sectionId != null) {
                    boundData.data.firstOrNull { it.id == sectionId }?.let { section ->
                        section.offers?.firstOrNull { it.id == iOffer.id }?.let { offer ->
                            logClickOffer(offer, section.title.orEmpty())
                            navigateToOfferCard(boundData, offer)
                        }
                    }
                } else {
                    boundData.data.forEach { section ->
                        section.offers?.firstOrNull { it.id == iOffer.id }?.let { offer ->
                            logClickOffer(offer, section.title.orEmpty())
                            navigateToOfferCard(boundData, offer)
                            // Exits the whole function, so only the first section holding this
                            // offer id is logged and opened.
                            return
                        }
                    }
                }
            }
        }
    }

    /**
     * CITY-type sections emit the city event; all other types emit the non-city event. Both carry
     * Unit bound to the current binding.
     */
    fun onThresholdOffersCardClick(thresholdOffersVO: ThresholdOffersVO) {
        boundSections.value?.let { boundData ->
            val section =
                boundData.data.firstOrNull { it.id == thresholdOffersVO.sectionId } ?: return
            when (section.type) {
                OffersSection.Type.CITY -> {
                    _cityThresholdOffersNavEvent.invoke(Unit boundTo boundData)
                }
                else -> {
                    _nonCityThresholdOffersNavEvent.invoke(Unit boundTo boundData)
                }
            }
        }
    }

    /**
     * LOYALTY offers use their own event; every other type shares the generic offer event.
     */
    private fun navigateToOfferCard(boundData: BoundData<*>, offer: Offer) {
        val boundOffer = offer boundTo boundData
        when (offer.type) {
            Offer.Type.LOYALTY -> {
                _loyaltyOfferNavigationEvent.invoke(boundOffer)
            }
            else -> {
                _offerNavigationEvent.invoke(boundOffer)
            }
        }
    }

    /**
     * Subclasses extend this through CallSuper; the offer id key and event prefix come from their
     * abstract properties.
     */
    @CallSuper
    open fun logClickOffer(offer: Offer, sectionTitle: String) {
        analytics.logEvent(
            name = "${analyticsEventPrefix}_open_element",
            params = mutableMapOf<String, Any?>(
                analyticsEventOfferIdKey to offer.id,
                "offer_cat" to sectionTitle,
                "view_clicked" to true
            ).apply { addDefaultParams() }
        )
    }

    fun onOtherClick() {
        logClickOther()
        _restaurantNavigationEvent.value = Event(Unit)
    }

    private fun logClickOther() {
        analytics.logEvent(
            name = "${analyticsEventPrefix}_goto_address_change",
            params = mutableMapOf<String, Any?>().apply {
                addDefaultParams()
                put("view_clicked", true)
            }
        )
    }

    /**
     * offer_cat is added only when a category is given.
     */
    fun onCompletelyVisibleElement(id: String, offerCategory: String? = null) {
        analytics.logEvent(
            name = "${analyticsEventPrefix}_see_element",
            params = mutableMapOf<String, Any?>(analyticsEventOfferIdKey to id).apply {
                if (offerCategory != null) {
                    put("offer_cat", offerCategory)
                }
                addDefaultParams()
            }
        )
    }

    /**
     * CITY bindings add city and RESTAURANT bindings add pbo_num; other bindings, or no bound data
     * yet, add only screen_name.
     */
    protected fun MutableMap<String, Any?>.addDefaultParams() {
        put("screen_name", screenName)
        boundSections.value?.let {
            when (it.bindType) {
                BoundData.BindType.CITY -> {
                    put("city", it.bindId)
                }
                BoundData.BindType.RESTAURANT -> {
                    put("pbo_num", it.bindId)
                }
                else -> {
                }
            }
        }
    }

    /**
     * The when covers CITY, RESTAURANT and NONE with no else branch.
     */
    private fun getHeader(boundData: BoundData<*>): LiveData<HeaderSectionVO> {
        return when (boundData.bindType) {
            BoundData.BindType.CITY -> {
                getHeaderForCity(boundData.bindId, boundData.isAuto)
            }
            BoundData.BindType.RESTAURANT -> {
                getHeaderForRestaurant(boundData.bindId, boundData.isAuto)
            }
            BoundData.BindType.NONE -> {
                getHeaderStub()
            }
        }
    }

    /**
     * Only the first restaurant returned is used; an empty list gives an empty address and
     * distance 0. The title depends on whether the binding was chosen automatically.
     */
    private fun getHeaderForRestaurant(id: String, isAuto: Boolean): LiveData<HeaderSectionVO> {
        return getRestaurantsUseCase(id)
            .distinctUntilChanged()
            .map {
                HeaderSectionVO(
                    title = when {
                        isAuto -> R.string.feature_offers_header_section_title_auto_restaurant
                        else -> R.string.feature_offers_header_section_title_manual_restaurant
                    },
                    address = it.firstOrNull()?.address.orEmpty(),
                    distance = it.firstOrNull()?.distance ?: 0f,
                    buttonText = ResourceString(R.string.feature_offers_other_restaurant)
                )
            }
    }

    /**
     * A null city gives an empty name; city headers always show distance 0.
     */
    private fun getHeaderForCity(id: String, isAuto: Boolean): LiveData<HeaderSectionVO> {
        return getCityUseCase(id)
            .distinctUntilChanged()
            .map {
                HeaderSectionVO(
                    title = R.string.feature_offers_header_section_title_city,
                    address = it?.name.orEmpty(),
                    distance = 0f,
                    buttonText = ResourceString(R.string.feature_offers_other_city)
                )
            }
    }

    /**
     * Used for NONE bindings: an empty address with distance 0.
     */
    private fun getHeaderStub(): LiveData<HeaderSectionVO> {
        return MutableLiveData(
            HeaderSectionVO(
                R.string.feature_offers_header_section_title_auto_restaurant,
                "",
                0f,
                ResourceString(R.string.feature_offers_other_city)
            )
        )
    }

    /**
     * Pairs the requested id with the invalidate flag forwarded into BindParams.
     */
    private data class RestaurantId(val id: String?, val invalidate: Boolean)
}
