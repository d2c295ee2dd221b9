/*
 * Builds a filtered LiveData stream of QR offer sections on top of another
 * BoundOfferSectionsProvider. Each result passes through three chained switchMap stages: a
 * blacklist check for restaurant-bound sections, a menu-information lookup, and then filtering by
 * the menu's availableNow value. A Result.Error at any stage skips the remaining work and is
 * re-emitted downstream. The two entry points run the same pipeline and differ only in how the
 * source sections are requested.
 */
package ru.ralnotra.android.domain.ordering

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import ru.ralnotra.android.common.model.BindParams
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.asSuccess
import ru.ralnotra.android.common.model.boundTo
import ru.ralnotra.android.common.model.offers.OffersSection
import ru.ralnotra.android.common.util.live
import ru.ralnotra.android.domain.offers.BoundOfferSectionsProvider
import ru.ralnotra.android.domain.restaurants.IsRestaurantBlacklistedUseCase

/**
 * Wraps the injected getOfferSections provider and exposes the same BoundOfferSectionsProvider
 * contract, so callers can use it wherever the unfiltered provider is expected.
 */
internal class GetQrOffersSectionsFilteredBase(
    private val getOfferSections: BoundOfferSectionsProvider,
    private val filterQrOfferSectionsUseCase: FilterQrOfferSectionsUseCase,
    private val isRestaurantBlacklistedUseCase: IsRestaurantBlacklistedUseCase,
    private val getMenuInformationUseCase: GetMenuInformationUseCase
) : BoundOfferSectionsProvider {

    /**
     * Emits a Result holding either the filtered sections or, for a blacklisted restaurant, the
     * original sections.
     */
    override fun invoke(
        bindParams: BindParams<Unit>
    ): LiveData<Result<BoundData<List<OffersSection>>>> {
        // Because each stage uses switchMap, a new emission from an earlier stage drops the inner
        // LiveData built for the previous value. Only the latest source sections reach the filter.
        return getOfferSections(bindParams).switchMap { sectionsRes ->
            when (sectionsRes) {
                is Result.Success ->
                    sectionsRes.data.let { boundOffers ->
                        when (boundOffers.bindType) {
                            // Only restaurant-bound sections are checked against the blacklist.
                            // Any other bind type is treated as not blacklisted, so its sections
                            // are always filtered.
                            BoundData.BindType.RESTAURANT -> isRestaurantBlacklistedUseCase(boundOffers).map { boundOffers to it }
                            else -> live(boundOffers to false)
                        }
                    }.map { it.asSuccess() }
                is Result.Error -> MutableLiveData(sectionsRes)
            }
        }.switchMap { offersAndBlacklist ->
            when (offersAndBlacklist) {
                is Result.Success -> offersAndBlacklist.data.let { (offers, isRestaurantBlacklisted) ->
                    getMenuInformationUseCase(offers).map { res ->
                        Triple(res.data, offers, isRestaurantBlacklisted)
                    }
                }.map { it.asSuccess() }
                is Result.Error -> MutableLiveData(offersAndBlacklist)
            }
        }.switchMap { menuInfoAndOffersAndBlacklist ->
            when (menuInfoAndOffersAndBlacklist) {
                is Result.Success -> menuInfoAndOffersAndBlacklist.data.let { (menuInformation, offers, isRestaurantBlacklisted) ->
                    // Sections of a blacklisted restaurant are passed through unfiltered
                    if (isRestaurantBlacklisted) {
                        live(offers)
                    } else {
                        // The liveData builder runs the filter inside a coroutine block that
                        // starts when the stream is observed. It emits exactly one value per
                        // upstream result.
                        liveData {
                            val sections = filterQrOfferSectionsUseCase(
                                offers,
                                menuInformation.availableNow
                            )
                            // boundTo attaches the filtered list to offers. This gives the result
                            // the same BoundData type as the unfiltered branch, so both branches
                            // of the if can be mapped with asSuccess alike.
                            emit(sections boundTo offers)
                        }
                    }
                }.map { it.asSuccess() }
                is Result.Error -> MutableLiveData(menuInfoAndOffersAndBlacklist)
            }
        }
    }

    /**
     * Repeats the invoke pipeline step for step. The only difference is that the source sections
     * come from getOfferSections.invokeByPair with the given pair of bind params.
     */
    override fun invokeByPair(bindParams: Pair<BindParams<Unit>, BindParams<Unit>>): LiveData<Result<BoundData<List<OffersSection>>>> {
        return getOfferSections.invokeByPair(bindParams).switchMap { sectionsRes ->
            when (sectionsRes) {
                is Result.Success ->
                    sectionsRes.data.let { boundOffers ->
                        when (boundOffers.bindType) {
                            BoundData.BindType.RESTAURANT -> isRestaurantBlacklistedUseCase(boundOffers).map { boundOffers to it }
                            else -> live(boundOffers to false)
                        }
                    }.map { it.asSuccess() }
                is Result.Error -> MutableLiveData(sectionsRes)
            }
        }.switchMap { offersAndBlacklist ->
            when (offersAndBlacklist) {
                is Result.Success -> offersAndBlacklist.data.let { (offers, isRestaurantBlacklisted) ->
                    getMenuInformationUseCase(offers).map { res ->
                        Triple(res.data, offers, isRestaurantBlacklisted)
                    }
                }.map { it.asSuccess() }
                is Result.Error -> MutableLiveData(offersAndBlacklist)
            }
        }.switchMap { menuInfoAndOffersAndBlacklist ->
            when (menuInfoAndOffersAndBlacklist) {
                is Result.Success -> menuInfoAndOffersAndBlacklist.data.let { (menuInformation, offers, isRestaurantBlacklisted) ->
                    if (isRestaurantBlacklisted) {
                        // Blacklisted restaurants skip filtering here as well, so their sections
                        // are emitted as received.
                        live(offers)
                    } else {
                        // As in invoke, the filter runs once per upstream result, using the
                        // availableNow value from the menu information.
                        liveData {
                            val sections = filterQrOfferSectionsUseCase(
                                offers,
                                menuInformation.availableNow
                            )
                            emit(sections boundTo offers)
                        }
                    }
                }.map { it.asSuccess() }
                is Result.Error -> MutableLiveData(menuInfoAndOffersAndBlacklist)
            }
        }
    }
}
