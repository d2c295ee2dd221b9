/*
 * Builds the offers block of the start screen as one LiveData of Result. The plain binding and the
 * delivery-info binding are paired, and each new pair switches to a fresh load of bound offer
 * sections. The loaded sections then feed offer view objects, section filters and a
 * restaurant-only action flag, which is combined with a subtitle. A final mediator waits until all
 * four derived streams have emitted once, then rebuilds OffersStartData or reports
 * BlockUnavailable on every later emission. The selected filter lives in activeOffersFilterId,
 * which the filter builder and the emitted data share.
 */
package ru.ralnotra.android.feature.start.offers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import ru.ralnotra.android.common.model.BindParams
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.offers.OffersSection
import ru.ralnotra.android.common.ui.Filter
import ru.ralnotra.android.common.ui.R
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.common.util.combineLatest
import ru.ralnotra.android.domain.bound.GetSubtitleUseCase
import ru.ralnotra.android.domain.offers.BoundOfferSectionsProvider
import ru.ralnotra.android.domain.ordering.delivery.GetDeliveryInfoUseCase
import ru.ralnotra.android.feature.offers.shared.sections.IOffer
import ru.ralnotra.android.feature.offers.shared.sections.constructQrOffersItemsVOsWithThresholds
import ru.ralnotra.android.feature.offers.shared.toOffersSubtitle
import ru.ralnotra.android.feature.start.BlockUnavailable
import ru.ralnotra.android.feature.start.StartData
import ru.ralnotra.android.feature.start.StartDataSource
import ru.ralnotra.android.feature.start.StartDataSourceOrder

class OffersStartDataSource(
    private val bindingSource: LiveData<BoundData<Unit>>,
    private val getBoundOfferSections: BoundOfferSectionsProvider,
    private val getSubtitleUseCase: GetSubtitleUseCase,
    private val getDeliveryInfoUseCase: GetDeliveryInfoUseCase
) : StartDataSource<StartData.OffersStartData> {

    override val order: StartDataSourceOrder = StartDataSourceOrder.OFFERS

    override fun getStartLiveData(invalidate: Boolean): LiveData<Result<StartData.OffersStartData>> {
        // The invalidate flag is baked into every emitted BindParams, so each
        // binding change during this subscription forces a reload when invalidate was true.
        val bindParams = bindingSource.map { BindParams<Unit>(bind = it, invalidate = invalidate) }
        // A failed delivery-info result maps to null, and the sections load then falls back to the
        // plain binding alone.
        val deliveryBindParams = getDeliveryInfoUseCase()
            .map {
                when (it) {
                    is Result.Success -> BindParams<Unit>(bind = it.data.binding, invalidate = invalidate)
                    is Result.Error -> null
                }
            }
        
        // Combine binding params including delivery binding params, so if delivery info changed, 
        // then sections will be load again with correct delivery options
        var bindUpdCount = -1
        // The counters start at -1, so reaching 0 means that source has emitted at least once. A
        // pair is published only once both sources have emitted: if the binding emits first
        // (bindUpdCount 0, dlvBindUpdCount -1) nothing is set, and when delivery then emits
        // (dlvBindUpdCount 0) the first pair goes out.
        var dlvBindUpdCount = -1
        val doubleBindParams = MediatorLiveData<Pair<BindParams<Unit>?, BindParams<Unit>?>>().apply {
            addSource(bindParams) { new -> 
                bindUpdCount++
                if (dlvBindUpdCount >= 0) this.value = new to deliveryBindParams.value
            }
            addSource(deliveryBindParams) { new -> 
                dlvBindUpdCount++
                if (bindUpdCount >= 0) this.value = bindParams.value to new
            }
        }
        
        // switchMap drops the previous load on each new pair. When a delivery binding is present,
        // both params go through invokeByPair; otherwise only the plain binding params are used.
        val resultBoundSections = doubleBindParams.switchMap { p ->
            p.second?.let { getBoundOfferSections.invokeByPair(p.first!! to it) } ?: getBoundOfferSections(p.first!!)
        }

        // Error results collapse to null, so every downstream stream treats a failed load the same
        // as having no sections.
        val boundSections = MediatorLiveData<BoundData<List<OffersSection>>?>().apply {
            addSource(resultBoundSections) { result -> 
                this.value = when (result) {
                    is Result.Success -> result.data
                    is Result.Error -> null
                }
            }
        }

        val offerVOs = boundSections.map { bSections ->
            if (bSections == null) {
                return@map listOf<IOffer>()
            }
            
            // A restaurant binding whose sections are all CITY type yields an empty offer list,
            // which makes updateStartData report the block as unavailable.
            val onlyCity = bSections.bindType == BoundData.BindType.RESTAURANT &&
                bSections.data.all { it.type == OffersSection.Type.CITY }
            if (onlyCity) {
                return@map listOf<IOffer>()
            }

            // filterIsInstance keeps only the built items that implement IOffer.
            return@map bSections.data.constructQrOffersItemsVOsWithThresholds(
                bindType = bSections.bindType,
                skipChapters = true
            ).filterIsInstance<IOffer>()
        }

        
        // Holds the selected section id. The same instance is handed out in the emitted data, so a
        // consumer that sets it drives the second source of filtersSource below.
        val activeOffersFilterId = MutableLiveData<String?>()
        val filtersSource = MediatorLiveData<List<Filter>>().apply {
            addSource(boundSections) { sections ->
                var sectionId = activeOffersFilterId.value
                value = sections?.data?.let { data ->
                    if (sectionId == null || data.none { it.id == sectionId && !it.offers.isNullOrEmpty() }) {
                        sectionId = data.firstOrNull { !it.offers.isNullOrEmpty() }?.id
                    }

                    // Sections with null or empty offers get no filter, so the fallback selection
                    // only picks a section that has offers.
                    data.mapNotNull { section ->
                        val hasOffers = section.offers.isNullOrEmpty().not()
                        if (hasOffers) {
                            val sId = section.id
                            val sTitle = ResourceString(R.string.common_ui_plain_text, section.title.orEmpty())
                            val isSelected = section.id == sectionId
                            Filter(sId, sTitle, isSelected)
                        } else {
                            null
                        }
                    }
                }.orEmpty()

                // The id is written back only when it changes. That write re-enters the
                // activeOffersFilterId source, which returns early because the matching filter is
                // already marked active.
                if (activeOffersFilterId.value != sectionId) activeOffersFilterId.value = sectionId
            }
            addSource(activeOffersFilterId) { newSectionId ->
                if (newSectionId == null) return@addSource
                val filters = value
                // Returns without emitting when no filter has this id or when that filter is
                // already active.
                if (filters == null || filters.none { it.id == newSectionId && !it.isActive }) {
                    return@addSource
                }
                // Activates the chosen filter and deactivates whichever one was active; all other
                // filters are left unchanged.
                filters.map { filter ->
                    when {
                        filter.id == newSectionId -> filter.copy(isActive = true)
                        filter.isActive -> filter.copy(isActive = false)
                        else -> filter
                    }
                }.also { value = it }
            }
        }
    
        // The subtitle follows only the plain binding, not the delivery binding, and repeated
        // equal subtitles are suppressed.
        val subtitleSource = bindParams
            .switchMap { bp -> getSubtitleUseCase(bp.bind) }
            .map { bound -> bound.toOffersSubtitle() }
            .distinctUntilChanged()
        // True only for a restaurant binding; null sections, including load errors, give false.
        val actionVisible = boundSections
            .map { section -> section?.bindType == BoundData.BindType.RESTAURANT }
            .distinctUntilChanged()
        val subtitleCombined = combineLatest(subtitleSource, actionVisible)

        // The same -1 means "not yet emitted" scheme as the binding counters above, applied here
        // to the four inputs of the result.
        var boundUpdate = -1
        var offersUpdate = -1
        var filterUpdate = -1
        var subtitleUpdate = -1
        // Emits only once every source has delivered at least one value
        fun updateStartData(result: MediatorLiveData<Result<StartData.OffersStartData>>) { 
            if (boundUpdate < 0 || offersUpdate < 0 || filterUpdate < 0 || subtitleUpdate < 0) return
            val bound = boundSections.value
            val offers = offerVOs.value
            val filters = filtersSource.value
            val subtitle  = subtitleCombined.value
            // Success requires non-empty sections and a non-empty offer list. A load error, empty
            // data or the all-CITY restaurant case all end in BlockUnavailable.
            result.value = if (bound != null && bound.data.isNullOrEmpty().not()
                && offers!!.isNotEmpty()
            ) {
                Result.Success(StartData.OffersStartData(
                    d = this,
                    sections = bound,
                    offers = offers,
                    activeOffersFilterId = activeOffersFilterId,
                    filters = filters!!,
                    offersActionVisible = subtitle!!.second,
                    subtitle = subtitle.first
                ))
            } else Result.Error(BlockUnavailable)
        }
        
        // Each source increments its own counter before calling updateStartData, which then reads
        // the latest value of all four streams, not just the one that fired.
        return MediatorLiveData<Result<StartData.OffersStartData>>().apply {
            addSource(boundSections) { boundUpdate++; updateStartData(this) }
            addSource(offerVOs) { offersUpdate++; updateStartData(this) }
            addSource(filtersSource) { filterUpdate++; updateStartData(this) }
            addSource(subtitleCombined) { subtitleUpdate++; updateStartData(this) }
        }
    }

    /**
     * Matches only the exact OffersStartData class, not its subclasses.
     */
    override fun isForDataSource(clazz: Class<out StartData>): Boolean =
        clazz == StartData.OffersStartData::class.java
}
