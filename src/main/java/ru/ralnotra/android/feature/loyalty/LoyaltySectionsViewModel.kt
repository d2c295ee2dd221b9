/*
 * Loads loyalty offer sections for the current binding, filters them against menu availability and
 * turns them into section view objects. The base SectionsViewModel gets the shared use cases, and
 * this class supplies the loading and mapping steps by overriding getBoundSections and
 * createSectionsVOs. Loading makes either a single or a paired request, depending on isFromStart,
 * then looks up menu information before it emits. Mapping caps each section at
 * MAX_OFFERS_IN_SECTION offers.
 */
package ru.ralnotra.android.feature.loyalty

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import javax.inject.Inject
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.common.model.BindParams
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.asSuccess
import ru.ralnotra.android.common.model.boundTo
import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.common.model.offers.OffersSection
import ru.ralnotra.android.domain.bound.GetBindUseCase
import ru.ralnotra.android.domain.cities.GetCityUseCase
import ru.ralnotra.android.domain.loyalty.GetBoundLoyaltySections
import ru.ralnotra.android.domain.offers.GetOffersPersonalizationInfoUseCase
import ru.ralnotra.android.domain.ordering.FilterQrOfferSectionsUseCase
import ru.ralnotra.android.domain.ordering.GetMenuInformationUseCase
import ru.ralnotra.android.domain.ordering.delivery.GetDeliveryInfoUseCase
import ru.ralnotra.android.domain.restaurants.GetRestaurantsUseCase
import ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase
import ru.ralnotra.android.feature.offers.shared.sections.ISection
import ru.ralnotra.android.feature.offers.shared.sections.MoreOfferVO
import ru.ralnotra.android.feature.offers.shared.sections.SectionsViewModel
import ru.ralnotra.android.feature.offers.shared.sections.toOfferVO
import ru.ralnotra.android.feature.offers.shared.sections.toSectionVO

class LoyaltySectionsViewModel @Inject constructor(
    analytics: Analytics,
    getBindUseCase: GetBindUseCase,
    getCityUseCase: GetCityUseCase,
    getRestaurantsUseCase: GetRestaurantsUseCase,
    isUserAuthorizedUseCase: IsUserAuthorizedUseCase,
    private val getBoundLoyaltySections: GetBoundLoyaltySections,
    internal val filterQrOfferSectionsUseCase: FilterQrOfferSectionsUseCase,
    private val getMenuInformationUseCase: GetMenuInformationUseCase,
    getOffersPersonalizationInfoUseCase: GetOffersPersonalizationInfoUseCase,
    getDeliveryInfoUseCase: GetDeliveryInfoUseCase
) : SectionsViewModel(
    analytics,
    "LoyaltyOffers",
    getBindUseCase,
    getCityUseCase,
    getRestaurantsUseCase,
    getDeliveryInfoUseCase,
    isUserAuthorizedUseCase,
    getOffersPersonalizationInfoUseCase
) {
    override val analyticsEventPrefix = "LoyaltyOffersList"
    override val analyticsEventOfferIdKey = "spec_offer_id"
    /**
     * Set through isFromStartLaunched and read each time getBoundSections runs. While it is true,
     * the second bind params are ignored and only the first are loaded.
     */
    private var isFromStart = false

    override fun getBoundSections(bindParams: Pair<BindParams<Unit>, BindParams<Unit>?>) =
        (if (bindParams.second != null && !isFromStart) {
            // The null check on second above is what lets the pair be treated as fully non-null
            // here.
            @Suppress("UNCHECKED_CAST")
            getBoundLoyaltySections.invokeByPair(bindParams as Pair<BindParams<Unit>, BindParams<Unit>>)
        } else {
            getBoundLoyaltySections(bindParams.first)
        })
            .switchMap { result ->
                when (result) {
                    is Result.Success -> {
                        val data = result.data

                        // Menu information is always fetched for the first binding, even when the
                        // sections came from the pair.
                        getMenuInformationUseCase(bindParams.first.bind)
                            .switchMap { boundMenuInfo ->
                                liveData {
                                    // availableNow decides which QR offer sections
                                    // FilterQrOfferSectionsUseCase keeps. The filtered list is
                                    // then wrapped with boundTo(data) and emitted as a success.
                                    val availableNow = boundMenuInfo.data.availableNow
                                    val filteredData =
                                        filterQrOfferSectionsUseCase(data, availableNow)
                                    emit(filteredData.boundTo(data).asSuccess())
                                }
                            }
                    }
                    is Result.Error -> MutableLiveData<Result<BoundData<List<OffersSection>>>>(result)
                }

            }

    /**
     * Drops sections whose offers are null or empty and maps the rest. With 13 offers, the first
     * 10 become offer VOs and a MoreOfferVO carries the section id and 3. With exactly 10 offers,
     * all ten are mapped and no MoreOfferVO is added.
     */
    override suspend fun createSectionsVOs(data: BoundData<List<OffersSection>>): List<ISection> =
        data.data.mapNotNull { section ->
            section
                .offers?.takeIf { it.isNotEmpty() }
                ?.let { offers: List<Offer> ->
                    val offerVOs = if (offers.size > MAX_OFFERS_IN_SECTION) {
                        val firsts = offers.take(MAX_OFFERS_IN_SECTION).map {
                            it.toOfferVO(data.bindType)
                        }
                        firsts + MoreOfferVO(
                            section.id,
                            offers.size - MAX_OFFERS_IN_SECTION
                        )
                    } else {
                        offers.map { it.toOfferVO(data.bindType) }
                    }
                    section.toSectionVO(offerVOs)
                }
        }

    /**
     * Only affects loads started after this call, because isFromStart is read when
     * getBoundSections builds its request.
     */
    fun isFromStartLaunched(isFromStart: Boolean) {
        this.isFromStart = isFromStart
    }
}
