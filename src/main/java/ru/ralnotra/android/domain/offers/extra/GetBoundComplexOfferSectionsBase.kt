/*
 * Combines two streams of offer sections, regular offers and loyalty offers, into one list whose
 * layout depends on whether the binding is a restaurant or a city. Both entry points request the
 * two streams from the injected providers and merge them through a MediatorLiveData. Nothing is
 * emitted until each source has produced at least one value; after that, every emission from
 * either side is recombined with the latest value of the other. An error on either side becomes
 * the combined error, and a regular-offers error takes priority. The regular-offers result
 * supplies the binding of the output.
 */
package ru.ralnotra.android.domain.offers.extra

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import ru.ralnotra.android.common.model.BindParams
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.asError
import ru.ralnotra.android.common.model.asSuccess
import ru.ralnotra.android.common.model.boundTo
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.common.model.offers.OffersSection
import ru.ralnotra.android.domain.offers.BoundOfferSectionsProvider
import ru.ralnotra.android.domain.offers.GetBoundOfferSectionsBase

/**
 * Constructs offer sections (see [BoundOfferSectionsProvider]).
 * It requires two types of offers: regular or loyalty, and requests them separately.
 */
abstract class GetBoundComplexOfferSectionsBase(
    val getBoundOfferSections: GetBoundOfferSectionsBase,
    val getBoundLoyaltySections: GetBoundOfferSectionsBase
) : BoundOfferSectionsProvider {

    /**
     * The regular request passes omitSectionsWithoutAuth = false and the loyalty request passes
     * true, each with the same bindParams.
     */
    override fun invoke(bindParams: BindParams<Unit>): LiveData<ru.ralnotra.android.common.model.Result<BoundData<List<OffersSection>>>> {
        val offersLiveData = getBoundOfferSections(bindParams = bindParams, omitSectionsWithoutAuth = false)
        val loyaltiesLiveData = getBoundLoyaltySections(bindParams = bindParams, omitSectionsWithoutAuth = true)

        return MediatorLiveData<ru.ralnotra.android.common.model.Result<BoundData<List<OffersSection>>>>().apply {
            // Each counter starts at -1 and is raised on every emission of its source, so a value
            // of 0 or more means that source has emitted at least once. For example, if offers
            // emit first, offersComplete becomes 0 and nothing is set; when loyalties then emit,
            // loyaltiesComplete becomes 0, offersComplete is already 0, and the first combined
            // value is produced.
            var offersComplete: Int = -1
            var loyaltiesComplete: Int = -1

            addSource(offersLiveData) {
                offersComplete++
                if (loyaltiesComplete >= 0) {
                    // Reads the other source's latest value instead of waiting for a new one, so
                    // repeated emissions from one side reuse the other side's last result.
                    val loyaltiesResult = loyaltiesLiveData.value
                    value = when {
                        it is ru.ralnotra.android.common.model.Result.Error -> it.failure.asError()
                        loyaltiesResult is ru.ralnotra.android.common.model.Result.Error -> loyaltiesResult.failure.asError()
                        else -> {
                            // Here `loyalties` holds the data of the regular-offers result that
                            // triggered this call, and `offers` holds the loyalty data.
                            // requireNotNull throws IllegalArgumentException if either non-error
                            // result yields null from getOrNull.
                            val loyalties = requireNotNull(it.getOrNull())
                            val offers = requireNotNull(loyaltiesResult?.getOrNull())
                            (
                                if (loyalties.bindType.isRestaurant) {
                                    // The layout is chosen from the bind type carried by the
                                    // regular-offers BoundData, not from bindParams, and the
                                    // output is bound to that same BoundData.
                                    constructSectionsForRestaurant(
                                        loyalties.data,
                                        offers.data
                                    )
                                } else {
                                    constructSectionsForCity(loyalties.data, offers.data)
                                }
                            ).boundTo(loyalties).asSuccess()
                        }
                    }
                }
            }

            // Mirrors the offers source with the roles swapped. The regular-offers error is still
            // checked first, so error priority is the same whichever side triggered the update.
            addSource(loyaltiesLiveData) {
                loyaltiesComplete++
                if (offersComplete >= 0) {
                    val offersResult = offersLiveData.value
                    value = when {
                        offersResult is ru.ralnotra.android.common.model.Result.Error -> offersResult.failure.asError()
                        it is ru.ralnotra.android.common.model.Result.Error -> it.failure.asError()
                        else -> {
                            // `loyalties` again takes the regular-offers data, now read from
                            // offersLiveData.value, so the arguments reach the builders in the
                            // same order as in the other branch.
                            val loyalties = requireNotNull(offersResult?.getOrNull())
                            val offers = requireNotNull(it.getOrNull())
                            (
                                if (loyalties.bindType.isRestaurant) {
                                    constructSectionsForRestaurant(
                                        loyalties.data,
                                        offers.data
                                    )
                                } else {
                                    constructSectionsForCity(loyalties.data, offers.data)
                                }
                            ).boundTo(loyalties).asSuccess()
                        }
                    }
                }
            }
        }
    }

    /**
     * Same combining scheme as invoke, but for a pair of bindings.
     */
    override fun invokeByPair(bindParams: Pair<BindParams<Unit>, BindParams<Unit>>): LiveData<ru.ralnotra.android.common.model.Result<BoundData<List<OffersSection>>>> {
        // Regular offers are requested for the whole pair, while loyalty sections are requested
        // only for the first binding.
        val offersLiveData = getBoundOfferSections.invokeByPair(params = bindParams, omitSectionsWithoutAuth = false)
        val loyaltiesLiveData = getBoundLoyaltySections(bindParams = bindParams.first, omitSectionsWithoutAuth = true)

        return MediatorLiveData<ru.ralnotra.android.common.model.Result<BoundData<List<OffersSection>>>>().apply {
            var offersComplete = -1
            var loyaltiesComplete = -1

            addSource(offersLiveData) {
                offersComplete++
                if (loyaltiesComplete >= 0) {
                    val loyaltiesResult = loyaltiesLiveData.value
                    value = when {
                        it is ru.ralnotra.android.common.model.Result.Error -> it.failure.asError()
                        loyaltiesResult is ru.ralnotra.android.common.model.Result.Error -> loyaltiesResult.failure.asError()
                        else -> {
                            val loyalties = requireNotNull(it.getOrNull())
                            val offers = requireNotNull(loyaltiesResult?.getOrNull())
                            // The layout comes from the parameters rather than the result. The
                            // restaurant layout is used if either the first or the second binding
                            // is a restaurant; only when neither is does the city layout apply.
                            val sections = if (bindParams.first.bind.bindType.isRestaurant) {
                                constructSectionsForRestaurant(loyalties.data, offers.data)
                            } else {
                                if (bindParams.second?.bind?.bindType?.isRestaurant == true)
                                    constructSectionsForRestaurant(loyalties.data, offers.data)
                                else constructSectionsForCity(loyalties.data, offers.data)
                            }
                            sections.boundTo(loyalties).asSuccess()
                        }
                    }
                }
            }

            addSource(loyaltiesLiveData) {
                loyaltiesComplete++
                if (offersComplete >= 0) {
                    // Reads the latest regular-offers value and combines it the same way as the
                    // offers source does, with the same error priority.
                    val offersResult = offersLiveData.value
                    value = when {
                        offersResult is ru.ralnotra.android.common.model.Result.Error -> offersResult.failure.asError()
                        it is ru.ralnotra.android.common.model.Result.Error -> it.failure.asError()
                        else -> {
                            val loyalties = requireNotNull(offersResult?.getOrNull())
                            val offers = requireNotNull(it.getOrNull())
                            // Same layout rule as in the offers source: restaurant if either
                            // binding is a restaurant, otherwise city.
                            val sections = if (bindParams.first.bind.bindType.isRestaurant) {
                                constructSectionsForRestaurant(loyalties.data, offers.data)
                            } else {
                                if (bindParams.second?.bind?.bindType?.isRestaurant == true)
                                    constructSectionsForRestaurant(loyalties.data, offers.data)
                                else constructSectionsForCity(loyalties.data, offers.data)
                            }
                            sections.boundTo(loyalties).asSuccess()
                        }
                    }
                }
            }
        }
    }

    // City sections of the regular offers followed by the manual loyalty sections
    private fun constructSectionsForCity(
        offersSectionsAll: List<OffersSection>,
        loyaltiesSectionsAll: List<OffersSection>
    ): List<OffersSection> {
        // Example: offers [CITY a, MANUAL b] and loyalties [CITY c, MANUAL d] give [a, d].
        // Sections of any other type are dropped from both lists.
        val offers = offersSectionsAll.filter { it.type == OffersSection.Type.CITY }
        val other = loyaltiesSectionsAll.filter { it.type == OffersSection.Type.MANUAL }
        return offers + other
    }

    // Non-city sections of both lists, then the offers of all city sections merged into the first city section
    private fun constructSectionsForRestaurant(
        offersSectionsAll: List<OffersSection>,
        loyaltiesSectionsAll: List<OffersSection>
    ): List<OffersSection> {
        // partition puts the CITY sections in the first list and all other sections in the second.
        val (offersSections, offersSections2) = offersSectionsAll.partition {
            it.type == OffersSection.Type.CITY
        }
        val (loyaltiesSections, loyaltySections2) = loyaltiesSectionsAll.partition {
            it.type == OffersSection.Type.CITY
        }

        // Regular city sections come before loyalty city sections, so the first regular city
        // section, if one exists, becomes the base of the merged section.
        val sections = (offersSections + loyaltiesSections)
        var result = offersSections2 + loyaltySections2
        // With no city sections in either list, the result holds only the non-city sections, and
        // no merged section is added.
        if (sections.isNotEmpty()) {
            val offersSection = sections.first()
            // A null offers list counts as empty. Example: CITY A(o1) and CITY B(o2, o3) give the
            // offer list o1, o2, o3.
            val offers = ArrayList<Offer>().apply {
                sections.forEach {
                    addAll(it.offers ?: emptyList())
                }
            }
            // copy keeps the first city section's other fields and replaces only its offers. The
            // merged section is appended after all non-city sections, for example [X, Y, A(o1, o2,
            // o3)].
            result += offersSection.copy(
                offers = offers
            )
        }
        return result
    }
}
