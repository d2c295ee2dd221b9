/*
 * Builds a live offers block. Two parameter streams, from bound data and from delivery info, are
 * paired and switch-mapped into offers data. That data is fanned out into a footer-mapped list,
 * sections combined with a selection, and a pair of state values. Four observers on one result
 * mediator each count their source's emissions; once all four have emitted, any emission rebuilds
 * a Success from the current values, or an Error when offers are empty. MediatorLiveData only
 * subscribes to its sources while it has active observers, so nothing runs until the result is
 * observed.
 */
package unnamed

import kotlin.jvm.internal.Ref

import ru.ralnotra.android.common.model.offers.Offer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import kotlin.jvm.internal.Ref.IntRef
import ru.ralnotra.android.common.model.BindParams
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.ui.IResourceString

class OffersContentSource(
    val liveDataBound: LiveData<BoundData<Unit>>,
    val paramsSource: LiveDataSource,
    val repository: BoundDataTransformer,
    val offersRepository: DeliveryInfoSource,
    val resources: ResourceProvider,
    val sessionSource: DelegateHolder,
    val userState: OffersSectionsRepository
) : OrderedDataSource {

    /**
     * Fixed order key reported through OrderedDataSource.
     */
    override val order = ReferralOrder.OFFERS

    /**
     * Uses exact class equality, so subclasses of OffersStart are not accepted.
     */
    override fun isSupported(cls: Class<*>): Boolean {
        return cls == StartDataItem.OffersStart::class.java
    }

    override fun observeOffers(refresh: Boolean): LiveData<Result<StartDataItem.OffersStart>> {
        val offersSource = liveDataBound.map(BindParamsMapper(refresh))
        val deliveryMapper = DeliveryBindMapper(refresh)
        // Delivery info is observed with false. Both streams are mapped to BindParams so that they
        // can be paired.
        val deliverySource = offersRepository.observeDeliveryInfo(false).map(deliveryMapper)

        // Each counter stays at -1 until its source has emitted at least once.
        val mediator = MediatorLiveData<Pair<BindParams<*>?, BindParams<*>?>>()
        val offersFound = Ref.IntRef().apply { element = -1 }
        val channelFound = Ref.IntRef().apply { element = -1 }
        // The left observer pairs offers params with the delivery source's current value; the
        // right observer does the reverse. Each posts only after the other counter leaves -1, so
        // the first pair needs both streams to have emitted.
        val leftObserver = LeftParamsObserver(offersFound, channelFound, mediator, deliverySource)
        mediator.addSource(offersSource, Observer(leftObserver))
        val rightObserver = RightParamsObserver(channelFound, offersFound, mediator, offersSource)
        mediator.addSource(deliverySource, Observer(rightObserver))

        // Each new pair switches to a fresh source produced by DispatchLambda, and the previous
        // source is dropped.
        val switchedOffersSource = mediator.switchMap(DispatchLambda(this, 2))

        val mediatorOffers = MediatorLiveData<BoundData<List<StartDataItem.Offer>>>()
        // mediatorOffers follows the switched source through MediatorUpdateLambda. It feeds the
        // footer mapping, the sections, the states and the result.
        mediatorOffers.addSource(switchedOffersSource, FunctionObserver(MediatorUpdateLambda(mediatorOffers, 1)))
        val offersWithFootersSource = mediatorOffers.map(BoundDataMapper5(1))

        // This selection is shared with the result item. Sections are recomputed both when offers
        // change and when this value changes.
        val offersWithSectionsSelection = MutableLiveData<OffersSectionId?>()
        val mediatorSections = MediatorLiveData<Sections>()
        mediatorSections.addSource(
            mediatorOffers,
            FunctionObserver(OffersSectionsLambda(1, offersWithSectionsSelection, mediatorSections))
        )
        mediatorSections.addSource(
            offersWithSectionsSelection,
            FunctionObserver(BoundDataMapper4(mediatorSections, 1))
        )

        // Both state values are deduplicated, so zippedStates reacts only to real changes. Its
        // pair supplies the resource string and the boolean placed into OffersStart.
        val typeSource = mediatorOffers.switchMap(SourceSwitchLambda(this, 4))
        val initialCartState = (typeSource.map(ValueSelector(2))).distinctUntilChanged()
        val isUserLoggedInSource = (mediatorOffers.map(BindTypeMapper(0))).distinctUntilChanged()
        val zippedStates: MediatorLiveData<Pair<IResourceString, Boolean>> =
            zipLatestPair(initialCartState, isUserLoggedInSource)
        val offerResultMediator = MediatorLiveData<Result<StartDataItem.OffersStart>>()
        // One counter per result source: transform for mediatorOffers, offers for the footer list,
        // then sections and states.
        val transformCount = Ref.IntRef().apply { element = -1 }
        val offersCount = Ref.IntRef().apply { element = -1 }
        val sectionsCount = Ref.IntRef().apply { element = -1 }
        val statesCount = Ref.IntRef().apply { element = -1 }

        // Example: mediatorOffers emits first and transformCount goes from -1 to 0, but the other
        // three are still -1, so nothing is posted. Once the footer list, sections and states have
        // each emitted, every later emission from any of the four posts a fresh result.
        val firstCallback: (BoundData<List<StartDataItem.Offer>>?) -> Unit =
            {
                transformCount.element++

                if (offersCount.element >= 0 && sectionsCount.element >= 0 && statesCount.element >= 0) {
                    val offersValue = offersWithFootersSource.value
                    val sectionsValue = mediatorSections.value
                    val states = zippedStates.value
                    val boundOffers = it?.data as List<*>?
                    val value9 =
                        if (!boundOffers.isNullOrEmpty() && offersValue!!.isNotEmpty()) {
                            val sections = sectionsValue!!
                            val stateAddresses = states!!.first
                            val isUserLoggedIn = states.second
                            Result.Success(
                                StartDataItem.OffersStart(
                                    this,
                                    it!!,
                                    offersValue,
                                    offersWithSectionsSelection,
                                    sections,
                                    stateAddresses,
                                    isUserLoggedIn
                                )
                            )
                        } else {
                            Result.Error(FeatureUnavailableFailure)
                        }
                    offerResultMediator.value = value9
                }
            }

        offerResultMediator.addSource(mediatorOffers, Observer(firstCallback))
        // Arguments map onto CombinedResultObserver in order. offersCount is its own counter,
        // followed by the transform, sections and states counters, then the three value sources.
        val combinedObserver = CombinedResultObserver(
            offersCount,
            transformCount,
            sectionsCount,
            statesCount,
            offerResultMediator,
            mediatorOffers,
            mediatorSections,
            zippedStates,
            this,
            offersWithSectionsSelection
        )
        offerResultMediator.addSource(offersWithFootersSource, Observer(combinedObserver))
        offerResultMediator.addSource(
            mediatorSections,
            Observer {
                // Follows the same gate as the other observers, but uses the emitted sections
                // value directly.
                sectionsCount.element++
                if (transformCount.element >= 0 && offersCount.element >= 0 && statesCount.element >= 0) {
                    val transformValue = mediatorOffers.value
                    val offersValue = offersWithFootersSource.value
                    val states = zippedStates.value
                    val value = transformValue?.data as List<*>?
                    val value7 =
                        if (!value.isNullOrEmpty() && offersValue!!.isNotEmpty()) {
                            val sections = it!!
                            val stateAddresses = states!!.first
                            val isUserLoggedIn = states.second
                            Result.Success(
                                StartDataItem.OffersStart(
                                    this,
                                    transformValue!!,
                                    offersValue,
                                    offersWithSectionsSelection,
                                    sections,
                                    stateAddresses,
                                    isUserLoggedIn
                                )
                            )
                        } else {
                            Result.Error(FeatureUnavailableFailure)
                        }
                    offerResultMediator.value = value7
                }
            }
        )
        offerResultMediator.addSource(
            zippedStates,
            Observer {
                statesCount.element++
                if (transformCount.element >= 0 && offersCount.element >= 0 && sectionsCount.element >= 0) {
                    val transformValue = mediatorOffers.value
                    val offersValue = offersWithFootersSource.value
                    val sectionsValue = mediatorSections.value
                    // In this observer, the emitted pair is taken as the states value.
                    val states = it
                    val boundOffers = transformValue?.data as List<*>?
                    val value4 =
                        if (!boundOffers.isNullOrEmpty() && offersValue!!.isNotEmpty()) {
                            val sections = sectionsValue!!
                            val stateAddresses = states!!.first
                            val isUserLoggedIn = states.second
                            Result.Success(
                                StartDataItem.OffersStart(
                                    this,
                                    transformValue!!,
                                    offersValue,
                                    offersWithSectionsSelection,
                                    sections,
                                    stateAddresses,
                                    isUserLoggedIn
                                )
                            )
                        } else {
                            Result.Error(FeatureUnavailableFailure)
                        }
                    offerResultMediator.value = value4
                }
            }
        )
        // Each call builds a new, independent pipeline. The result holds no value until all four
        // sources have emitted.
        return offerResultMediator
    }
}
