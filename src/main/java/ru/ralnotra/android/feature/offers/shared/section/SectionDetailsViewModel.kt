/*
 * Loads an offers section for display, resolving which restaurant or city it is bound to and
 * re-loading when sign-in state changes. A section id without a bind goes through the restaurant
 * bind use case to become bind params, while a bound id is used as bind params directly. Those
 * params drive two parallel loads: the subclass's `getBoundSection` and the menu information. Once
 * both are available, the section's offers are filtered by the menu's current availability.
 * Loading state, the displayed offers and title, offer navigation and screen analytics all read
 * from the single resulting `boundSection`.
 */
package ru.ralnotra.android.feature.offers.shared.section

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.analytics.coupling.AnalyticsScreenViewModel
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.throttleNavigationEvent
import ru.ralnotra.android.common.model.BindParams
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.boundTo
import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.common.model.offers.OffersSection
import ru.ralnotra.android.common.util.combineLatest
import ru.ralnotra.android.common.util.combineWith
import ru.ralnotra.android.domain.bound.GetBindUseCase
import ru.ralnotra.android.domain.ordering.FilterQrOfferSectionsUseCase
import ru.ralnotra.android.domain.ordering.GetMenuInformationUseCase
import ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase
import ru.ralnotra.android.feature.offers.shared.sections.IOffer
import ru.ralnotra.android.feature.offers.shared.sections.toOfferVO

abstract class SectionDetailsViewModel constructor(
    analytics: Analytics,
    analyticsScreenName: String,
    isUserAuthorizedUseCase: IsUserAuthorizedUseCase,
    private val getBindUseCase: GetBindUseCase,
    filterQrOfferSectionsUseCase: FilterQrOfferSectionsUseCase,
    getMenuInformationUseCase: GetMenuInformationUseCase
) : AnalyticsScreenViewModel(analytics, analyticsScreenName) {

    /**
     * Makes sure the see-category event is sent only once per section; `setSection` clears it when
     * a different section id arrives.
     */
    private var isSeeCategoryLogged = false

    private val _loading = MutableLiveData(false)
    val loading: LiveData<Boolean>
        get() = _loading
    private val sectionId = MutableLiveData<String>()
    /**
     * Unbound section ids reach this mediator through `source`, and `setSection` also writes bound
     * params into it directly, so both paths feed the same downstream chain.
     */
    private val bindParams = MediatorLiveData<BindParams<String>>().apply {
        val source = sectionId.switchMap { sectionId ->
            getBindUseCase(BoundData.BindType.RESTAURANT)
                .map { bind ->
                    BindParams(BoundData(bind.bindType, bind.bindId, sectionId, bind.isAuto))
                }
        }
        addSource(source) { value = it }
    }
    // Re-emits the bind params whenever the authorization state changes
    private val userBindParams = bindParams.combineWith(
        isUserAuthorizedUseCase()
    ) { params, _ -> params!! }
    /**
     * Requires a non-null value later, because the section filter unwraps it with `!!`.
     */
    private val menuInformation = userBindParams.switchMap {
        getMenuInformationUseCase(it.bind)
    }
    /**
     * Each new bind param value marks loading as started before it asks the subclass for the
     * section. Loading is cleared again when `boundSection` receives the result.
     */
    private val resultBoundSection = userBindParams
        .switchMap { bindParams ->
            _loading.value = true
            getBoundSection(bindParams)
        }
        .combineLatest(menuInformation)
        .switchMap { (section, menuInformation) ->
            liveData {
                emit(
                    when (section) {
                        is Result.Success -> {
                            // Only a successful section is filtered against `availableNow`, and
                            // the result is re-bound to the original bind. Errors pass through
                            // unchanged.
                            val data = filterQrOfferSectionsUseCase(
                                section.data,
                                menuInformation!!.data.availableNow
                            )
                            Result.Success(data boundTo section.data)
                        }
                        else -> section
                    }
                )
            }
        }
        .map { section ->
            when (section) {
                is Result.Success -> when {
                    // A success that carries no section data is turned into a
                    // `ConflictFailure.Empty` error, so downstream code never sees an empty
                    // success.
                    section.data.data == null -> Result.Error(ConflictFailure.Empty)
                    else -> Result.Success(requireNotNull(section.data.data) boundTo section.data)
                }
                else -> section as Result.Error?
            }
        }
    private val boundSection = MediatorLiveData<BoundData<OffersSection>?>().apply {
        addSource(resultBoundSection) { section ->
            _loading.value = false
            // A failed load sets the value to null, which clears both the offers and the title.
            val isSuccess = section is Result.Success
            value = when (section) {
                is Result.Success -> section.data
                else -> null
            }
            if (isSuccess && !isSeeCategoryLogged) {
                isSeeCategoryLogged = true
                logSeeCategory()
            }
        }
    }
    /**
     * Falls back to an empty list when there is no section or it has no offers. Each offer is
     * converted together with its bind type and section id.
     */
    val offers = boundSection.map { boundOffers ->
        boundOffers?.data?.offers?.map { offer ->
            offer.toOfferVO(boundOffers.bindType, boundOffers.data.id)
        }.orEmpty()
    }
    val title = boundSection.map {
        it?.data?.title
    }
    private val _offerNavigationEvent = MutableLiveData<Event<BoundData<Offer>>>()
    val offerNavigationEvent = _offerNavigationEvent.throttleNavigationEvent(viewModelScope)

    fun setSection(boundSectionId: BoundData<String>) {
        // Compares the new id with the id in the current params. For example, going from section A
        // to B clears the flag so that B gets its own see-category event, while calling again with
        // A leaves it set.
        if (boundSectionId.data != this.bindParams.value?.bind?.data) {
            this.isSeeCategoryLogged = false
        }
        // A `NONE` bind type has no bind of its own, so the id is routed through `sectionId` to
        // obtain the restaurant bind.
        if (boundSectionId.bindType != BoundData.BindType.NONE) {
            bindParams.value = BindParams(boundSectionId)
        } else {
            sectionId.value = boundSectionId.data
        }
    }

    /**
     * Navigates with the section's own `Offer` whose id matches. If no offer matches, nothing is
     * logged and nothing is sent.
     */
    fun onOfferClick(offer: IOffer) {
        boundSection.value?.let { boundSection ->
            boundSection.data.offers?.find { it.id == offer.id }?.let { offer ->
                logClickOffer(offer.id)
                _offerNavigationEvent.value = Event(
                    BoundData(boundSection.bindType, boundSection.bindId, offer)
                )
            }
        }
    }

    /**
     * Setting a value makes LiveData dispatch even when it is unchanged, so the whole chain
     * reloads. The `invalidate` flag is passed on to `getBoundSection`. The `sectionId` branch
     * only runs while there are no bind params yet.
     */
    fun onRefresh() {
        bindParams.value?.let { bindParams ->
            this.bindParams.value = bindParams.copy(invalidate = true)
        } ?: sectionId.value?.let {
            sectionId.value = it
        }
    }

    private fun logSeeCategory() {
        analytics.logEvent(
            "${analyticsEventPrefix}_see_category",
            mutableMapOf<String, Any?>().apply { addDefaultParams() }
        )
    }

    fun onCompletelyVisibleElement(id: String) {
        analytics.logEvent(
            "${analyticsEventPrefix}_see_element",
            mutableMapOf<String, Any?>("element_id" to id).apply { addDefaultParams() }
        )
    }

    private fun logClickOffer(id: String) {
        analytics.logEvent(
            "${analyticsEventPrefix}_open_element",
            mutableMapOf<String, Any?>("element_id" to id).apply {
                addDefaultParams()
                put("view_clicked", true)
            }
        )
    }

    /**
     * Adds the screen name, then the section id and title when a section is loaded. It also adds
     * `city` or `pbo_num` from the bind id, depending on the bind type.
     */
    protected fun MutableMap<String, Any?>.addDefaultParams() {
        this["screen_name"] = screenName
        boundSection.value?.data?.let { offerSection ->
            this["offer_category"] = offerSection.id
            offerSection.title?.let { this["offer_cat"] = it }
        }
        boundSection.value?.let {
            when (it.bindType) {
                BoundData.BindType.CITY ->
                    this["city"] = it.bindId
                BoundData.BindType.RESTAURANT ->
                    this["pbo_num"] = it.bindId
                else -> { }
            }
        }
    }

    protected abstract val analyticsEventPrefix: String

    /**
     * Supplies the section for the given params. It is called again each time the params or the
     * sign-in state emit.
     */
    protected abstract fun getBoundSection(
        bindOffers: BindParams<String>
    ): LiveData<Result<BoundData<OffersSection>>>
}
