/*
 * Drives an offers section screen. A section id or bind params come in and are combined with the
 * cart state and the filter menu. The result is the loaded, menu-filtered section, exposed as
 * sectionData along with its items and title. Subclasses supply loadSection and analyticsPrefix.
 * The other methods send analytics events enriched with the current section's data and turn offer
 * clicks into throttled navigation events. As with any switchMap chain, loading only runs while
 * the LiveData is observed.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.throttleNavigationEvent
import ru.ralnotra.android.common.model.BindParams
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.common.model.offers.OffersSection

abstract class SectionDetailsViewModel(
    analytics: AnalyticsTracker,
    screenName: String?,
    cartHolder: CartHolder,
    val useCase: BindUseCase,
    sectionsRepository: SectionsRepository,
    filterUseCase: SectionsFilterUseCase
) : ScreenTrackingViewModel(analytics, screenName) {

    /**
     * Invoked through switchMap for each boundParams emission, and the previously returned
     * LiveData is dropped when new params arrive.
     */
    abstract fun loadSection(params: BindParams<String>): LiveData<Result<BoundData<OffersSection>>>

    val loading: MutableLiveData<Boolean> = MutableLiveData(false)
    val sectionId: MutableLiveData<String?> = MutableLiveData()
    val bindParams: MediatorLiveData<BindParams<String>?>
    val sectionData: MediatorLiveData<BoundData<OffersSection>?>
    val sectionItems: LiveData<List<HeaderItem2>?>
    val sectionTitle: LiveData<String?>
    val offerClicks: MutableLiveData<Event<BoundData<Offer>>> = MutableLiveData()
    abstract val analyticsPrefix: String

    /**
     * Only reset inside this class, in onBindParamsChanged, when the bound id changes.
     */
    var userChanged: Boolean = false

    val navigationEvents: LiveData<Event<BoundData<Offer>>>

    init {
        // Fed from sectionId, where the use case turns each id into params, but
        // onBindParamsChanged and retry also write to it directly, so the latest write wins.
        bindParams = MediatorLiveData<BindParams<String>?>().apply {
            addSource(sectionId.switchMap { id ->
                useCase.getBindParams(id)
            }) { params ->
                value = params
            }
        }

        val cartState = cartHolder.source.asLiveData()

        // Emits the latest params once both the params and the cart state have produced a value
        val boundParams = MediatorLiveData<BindParams<String>>().apply {
            // The counters start at -1 so that a value of 0 or more means that source has emitted
            // at least once.
            var paramsVersion = -1
            var stateVersion = -1
            addSource(bindParams) { params ->
                paramsVersion++
                if (stateVersion >= 0) {
                    // Casts the cart state to Boolean, which throws if the value is not a Boolean;
                    // the result itself is not used.
                    cartState.value as Boolean
                    value = params
                }
            }
            addSource(cartState) { state ->
                stateVersion++
                if (paramsVersion >= 0) {
                    val params = bindParams.value
                    state as Boolean
                    value = params
                }
            }
        }

        // A cart-state emission re-sends the current params, so this switchMap and the section one
        // are invoked again.
        val menuInformation = boundParams.switchMap { params -> filterUseCase.observeMenu(params) }

        // Each section result is paired with the menu by zipLatest, and the menu type is then used
        // to filter offers.
        val resultBoundSection = boundParams.switchMap { params -> loadSection(params) }
            .zipLatest(menuInformation)
            .switchMap { (result, menu) ->
                liveData {
                    emit(
                        when (result) {
                            is Result.Success<*> -> {
                                val section = result.data
                                // Offers are filtered against the menu type, while the section's
                                // bind type, bind id and cached flag are carried over unchanged.
                                val offers = sectionsRepository.filterSection(section, menu.data.menuType)
                                Result.Success(BoundData(section.bindType, section.bindId, offers, section.cached))
                            }
                            is Result.Error -> result
                        }
                    )
                }
            }
            .map { result -> (result as? Result.Success<*>)?.data }

        sectionData = MediatorLiveData<BoundData<OffersSection>?>().apply {
            addSource(resultBoundSection) { data ->
                value = data
            }
        }

        // Items and title recompute on every sectionData change and see null after an error.
        sectionItems = sectionData.map {
            OffersMapper().invoke(it)
        }

        sectionTitle = sectionData.map {
            it?.data?.name
        }

        // Repeated clicks are throttled in viewModelScope before they reach navigation observers.
        navigationEvents = offerClicks.throttleNavigationEvent(viewModelScope)
    }

    /**
     * Fills the shared analytics fields in place, and with no loaded section only screen_name is
     * added. For example, a RESTAURANT section adds pbo_num set to its bind id, and a CITY section
     * adds city.
     */
    fun addCommonParams(params: LinkedHashMap<String, Any?>) {
        params["screen_name"] = screenName
        sectionData.value?.let { sectionData ->
            params["offer_category"] = sectionData.data.name
            sectionData.data.category?.let {
                params["offer_cat"] = it
            }
            when (sectionData.bindType) {
                BoundData.BindType.CITY -> {
                    params["city"] = sectionData.bindId
                }
                BoundData.BindType.RESTAURANT -> {
                    params["pbo_num"] = sectionData.bindId
                }
                else -> {
                }
            }
        }
    }

    fun trackSeeElement(item: String) {
        val eventName = analyticsPrefix + "_see_element"
        val params = linkedMapOf<String, Any?>("element_id" to item)
        addCommonParams(params)
        analytics.track(eventName, params)
    }

    fun trackOfferClick(offerCb: AwardOfferItem) {
        sectionData.value?.let { section ->
            section.data.offers?.let { offers ->
                val offer = offers.firstOrNull { it.id == offerCb.id }
                offer?.let {
                    val elementId = it.id
                    val eventName = analyticsPrefix + "_open_element"
                    val params = linkedMapOf<String, Any?>("element_id" to elementId)
                    addCommonParams(params)
                    params["view_clicked"] = true
                    analytics.track(eventName, params)
                    // The cached flag on the navigation payload is always false.
                    offerClicks.value = Event(BoundData(section.bindType, section.bindId, it, false))
                }
            }
        }
    }

    /**
     * Prefers re-emitting the current params with invalidate set. Only when there are none does it
     * reassign sectionId its own value, so the switchMap asks the use case again.
     */
    fun retry() {
        bindParams.value?.let { params ->
            bindParams.value = params.copy(invalidate = true)
            return
        }
        sectionId.value?.let { id -> sectionId.value = id }
    }

    fun onBindParamsChanged(data: BoundData<String>) {
        data.data.let { id ->

            if (id != bindParams.value?.bind?.data) {
                this@SectionDetailsViewModel.userChanged = false
            }

            // With a real bind type the params are set directly. With NONE the id goes through
            // sectionId, so the use case builds the params.
            if (data.bindType != BoundData.BindType.NONE) {
                bindParams.apply { value = BindParams(data, false) }
            } else {
                sectionId.apply { value = data.data }
            }
        }
    }
}
