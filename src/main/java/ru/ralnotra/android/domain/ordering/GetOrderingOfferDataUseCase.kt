/*
 * Builds a live, bound view of one ordering offer: the offer itself, its product sets with
 * per-product availability, the restaurants it applies to, and the user's login state. invoke
 * chains LiveData stages with switchMap. Bound ordering data plus auth state feed a
 * self-refreshing offer source. A successful offer then drives a catalog price lookup, and the
 * offer with its prices drives a combined load of products, restaurants and time with schedule.
 * The last stage works out availability on Dispatchers.Default and emits a Success bound to the
 * same ordering data, while an Error from the offer or price stage passes through unchanged.
 * Because every stage uses switchMap, each upstream emission drops and rebuilds all downstream
 * sources.
 */
package ru.ralnotra.android.domain.ordering

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.EmptyCoroutineContext
import ru.ralnotra.android.common.model.BindParams
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.asSuccess
import ru.ralnotra.android.common.model.boundTo
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.model.catalog.Product
import ru.ralnotra.android.common.model.entity.DayTime
import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.common.model.offers.OfferChoiceSelection
import ru.ralnotra.android.common.model.offers.OfferProductSetElement
import ru.ralnotra.android.common.model.ordering.ChoiceInfo
import ru.ralnotra.android.common.model.ordering.isNotInOutage
import ru.ralnotra.android.common.model.restaurants.DayPartSchedule
import ru.ralnotra.android.common.model.restaurants.MenuType
import ru.ralnotra.android.common.model.restaurants.RestaurantShort
import ru.ralnotra.android.common.util.combineLatest
import ru.ralnotra.android.datasource.api.model.ordering.CatalogItemDto
import ru.ralnotra.android.domain.bound.DynamicSecondsSource
import ru.ralnotra.android.domain.bound.GetCurrentTimeInSelectedCityUseCase
import ru.ralnotra.android.domain.ordering.shared.GetOrderingBoundDataUseCase
import ru.ralnotra.android.domain.restaurants.GetRestaurantsUseCase
import ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase

class GetOrderingOfferDataUseCase @Inject constructor(
    private val getOrderingBoundDataUseCase: GetOrderingBoundDataUseCase,
    private val orderingRepository: OrderingRepository,
    private val getRestaurantsUseCase: GetRestaurantsUseCase,
    private val isUserAuthorizedUseCase: IsUserAuthorizedUseCase,
    private val getRestaurantScheduleUseCase: GetRestaurantScheduleUseCase,
    private val getOrderingCatalogUseCase: GetOrderingCatalogUseCase,
    private val dynamicSecondsSource: DynamicSecondsSource,
    private val getCurrentTime: GetCurrentTimeInSelectedCityUseCase,
    private val getOrderingComplexProductsUseCase: GetOrderingComplexProductsUseCase
) {

    /**
     * Each new pair of ordering data and auth flag rebuilds the whole chain, including a fresh
     * dynamic offer source with its own countdown.
     */
    operator fun invoke(offerId: String): LiveData<Result<BoundData<OrderingOfferData>>> =
        combineLatest(getOrderingBoundDataUseCase(), isUserAuthorizedUseCase()).switchMap {
            val (orderingData, isAuthorized) = it

            val dynamicOfferSource = createDynamicOfferSource(offerId, orderingData)

            // Prices are requested only for a successful offer, because the involved product ids
            // come from its product sets; a price error is forwarded in place of the pair.
            val offerAndProductsPrices = dynamicOfferSource.switchMap { offerResult ->
                when (offerResult) {
                    is Result.Success -> getInvolvedProductsPrices(offerResult.data, orderingData).map { pricesResult ->
                        when(pricesResult) {
                            is Result.Success -> Result.Success(Pair(offerResult.data, pricesResult.data))
                            is Result.Error -> pricesResult
                        }
                    }
                    is Result.Error -> MutableLiveData(offerResult)
                }
            }

            offerAndProductsPrices.switchMap {
                when (it) {
                    is Result.Success -> {
                        val (offer, productsPrices) = it.data
                        // Every triple from these three sources starts a new liveData block, so
                        // availability is recomputed from the latest products, restaurants and
                        // timing.
                        combineLatest(
                            getInvolvedProducts(offer, productsPrices),
                            getRestaurantsShort(offer),
                            getTimingInfo(orderingData)
                        ).switchMap { triple ->
                            liveData(Dispatchers.Default) {
                                val (products, restaurants, timingInfo) = triple
                                val (time, restaurantSchedule) = timingInfo

                                // menuType is null for non-restaurant bindings or when no day part
                                // is available now; getProductDataSets then marks every product
                                // unavailable, because the menu check falls back to false.
                                val menuType = restaurantSchedule?.availableNow?.menuType
                                val productsData: Map<String, List<OrderingOfferData.OrderingOfferProductSetElement>> =
                                    getProductDataSets(offer, menuType, time, products, productsPrices)
                                // An award offer bound to a restaurant with no day part available
                                // now is flagged as outside the schedule, which also forces
                                // isAvailableInitially to false.
                                val isAwardOutsideSchedule =
                                    offer.isAward && orderingData.bindType == BoundData.BindType.RESTAURANT && restaurantSchedule?.availableNow == null

                                // Fixed groups (exactly one offered product) are skipped, and
                                // every other group needs at least one available product. For
                                // example, with A=[x fixed, unavailable] and B=[y, z] where z is
                                // available, A is skipped and B passes, giving true. An empty
                                // group is kept by the filter but fails any, giving false.
                                val isAvailableInitially =
                                    !isAwardOutsideSchedule && productsData.filterValues{ it.isEmpty() || !(it.first() as OfferProductSetElement).isFixed }.all { (_, products) ->
                                        products.any { it.isAvailable }
                                    }

                                emit(OrderingOfferData(
                                    offer = offer,
                                    isAvailable = isAvailableInitially,
                                    isUnavailableDueToSchedule = isAwardOutsideSchedule,
                                    isLoggedIn = isAuthorized,
                                    restaurants = restaurants,
                                    productSets = productsData
                                ).boundTo(orderingData).asSuccess())
                            }
                        }
                    }
                    is Result.Error -> MutableLiveData(it)
                }

            }
        }

    /**
     * Flattens a map of parent id to choices into one OfferChoiceSelection per choice, in map
     * order; requireNotNull throws if trimTrailingChoices yields null for a choice path.
     */
    private fun Map<String, List<ChoiceInfo>>.toPlainSelections(offerId: String): List<OfferChoiceSelection> =
        this.toList().flatMap { (parentId, selections)->
            selections.map {
                parentId to it
            }
        }.map { (parentId, choiceInfo) ->
            OfferChoiceSelection(
                offerId,
                Offer.ChannelType.ORDERING,
                parentId,
                requireNotNull(choiceInfo.nodePath.trimTrailingChoices()).getLastProductId(),
                choiceInfo.findChoiceItem().nodePath
            )
        }


    /**
     * Emits the fetched offer and, for award offers with time left, re-emits it with a ticking
     * secondsLeft; refetches when the countdown reports it is no longer up to date.
     */
    private fun createDynamicOfferSource(
        offerId: String,
        orderingData: BoundData<*>
    ): LiveData<Result<Offer>> {

        // force re-fetch dynamic offer to obtain fresh seconds left
        val onOfferTickedSource = MutableLiveData(Unit)


        // Every Unit set on the ticker starts a new repository fetch and discards the previous
        // one's liveData.
        val offerSource = onOfferTickedSource.switchMap {
            liveData(EmptyCoroutineContext) {
                emit(orderingRepository.getOrderingOffer(offerId, orderingData))
            }
        }

        // A countdown runs only for award offers with a positive secondsLeft; otherwise an empty
        // MutableLiveData that never emits is used, so the mediator only forwards fetch results.
        val offerSecondsSource = offerSource.switchMap { offerResult ->
            offerResult.getOrNull()?.let { offer ->
                val seconds = offer.secondsLeft
                if (offer.isAward && seconds != null && seconds > 0)
                    dynamicSecondsSource(seconds, DynamicSecondsSource.secondsInMinute)
                else null
            } ?: MutableLiveData<DynamicSecondsSource.SecondsLeft>()
        }

        return MediatorLiveData<Result<Offer>>().apply {

            addSource(offerSource) { result ->
                value = result
            }

            // Ticks are applied only while the current value is a Success. A tick replaces
            // secondsLeft when it is up to date or not negative; a stale tick also sets the
            // ticker, which refetches the offer and, through offerSecondsSource, replaces this
            // countdown. For example, a stale tick of -1 leaves the offer as it is and only
            // triggers the refetch.
            addSource(offerSecondsSource) { secondsLeft ->
                value?.getOrNull()?.let { offer ->
                    if (secondsLeft.isUpToDate || secondsLeft.secondsLeft >= 0) {
                        value = Result.Success(
                            offer.copy(
                                secondsLeft = secondsLeft.secondsLeft
                            )
                        )
                    }
                    if (!secondsLeft.isUpToDate) {
                        // invalidate
                        onOfferTickedSource.value = Unit
                    }
                }
            }
        }
    }

    /**
     * A null restaurant list or a null use case result both give an empty list.
     */
    private fun getRestaurantsShort(offer: Offer): LiveData<List<RestaurantShort>> {
        offer.availableInRestaurants?.let {
            return getRestaurantsUseCase(*it.toTypedArray()) ?: MutableLiveData(emptyList())
        }

        return MutableLiveData(emptyList())
    }

    /**
     * Collects the product entries of every set, removes repeated entries and passes their ids
     * with the prices to the complex products lookup; no sets, or a null lookup result, give an
     * empty list.
     */
    private fun getInvolvedProducts(offer: Offer, productsPrices: Map<Long, CatalogItemDto>): LiveData<List<Product>> {
        offer.productSets?.let { productSets ->

            val involvedProducts = buildList<Offer.Product> {
                productSets.forEach {
                    addAll(it.value)
                }
            }.distinct().map {
                it.productId
            }


            return getOrderingComplexProductsUseCase(
                involvedProducts,
                productsPrices
            ) ?: MutableLiveData(emptyList())
        }

        return MutableLiveData(emptyList())
    }

    /**
     * Gets timing info combined with restaurant schedule - for restaurant part of data
     */
    private fun getTimingInfo(orderingData: BoundData<*>): LiveData<Pair<DayTime, DayPartSchedule?>> {
        // A schedule exists only for restaurant bindings; other bindings pair the current time
        // with null, which later means no menu type.
        val restaurantSchedule: LiveData<DayPartSchedule?> = if (orderingData.bindType == BoundData.BindType.RESTAURANT) {
            getRestaurantScheduleUseCase(orderingData.bindId)
        } else {
            MutableLiveData(null)
        }

        return combineLatest(getCurrentTime(orderingData), restaurantSchedule)
    }

    private fun getProductDataSets(
            offer: Offer,
            menuType: MenuType?,
            time: DayTime,
            products: List<Product>,
            productsPrices: Map<Long, CatalogItemDto>
    ): Map<String, List<OrderingOfferData.OrderingOfferProductSetElement>> {

        // Builds one entry per offer group keyed by group id; a null productSets gives an empty
        // map.
        val productsData = mutableMapOf<String, List<OrderingOfferData.OrderingOfferProductSetElement>>()
        offer.productSets?.let { productSets ->

            productSets.forEach { (groupId, groupProducts) ->
                val productsInGroup = groupProducts.mapNotNull { product ->

                    val complexProduct = products.find { product.productId.toLong() == it.productId }

                    complexProduct?.let {
                        // A product with no price entry counts as unavailable; otherwise the
                        // outage check gets the whole price map as well.
                        val isAvailable = productsPrices[it.productId]?.isNotInOutage(productsPrices) ?: false

                        val isAvailableInMenu: Boolean = menuType?.let { menuType ->
                            it.isAvailableFor(menuType)
                        } ?: false
                        val isAvailableInTimeLimits: Boolean = it.isAvailableAccordingToTimeLimits(time)

                        // isFixed is based on the group's size in the offer, before unmatched
                        // products are dropped, so a single-product group stays fixed even if its
                        // product is missing.
                        OrderingOfferData.OrderingOfferProductSetElement(
                                product = it,
                                qty = product.qty,
                                price = product.orderingPrice,
                                isAvailable = isAvailable && isAvailableInMenu && isAvailableInTimeLimits,
                                isFixed = groupProducts.size == 1
                        )
                    }
                }
                // Groups are stored even when empty, which makes the offer unavailable in invoke.
                productsData[groupId] = productsInGroup
            }
        }
        return productsData
    }

    private fun getInvolvedProductsPrices(
            offer: Offer,
            orderingData: BoundData<*>
    ): LiveData<Result<Map<Long, CatalogItemDto>>> {
        // Gathers the product ids of all sets into a set, so an id shared by several groups is
        // requested once; null productSets gives an empty set.
        val involvedProductsIds = offer.productSets?.let { productSets ->
            val involvedProducts = buildList<Offer.Product> {
                productSets.forEach {
                    addAll(it.value)
                }
            }

            involvedProducts.map {
                it.productId
            }.toSet()

        } ?: setOf()

        // Carries over the binding of the ordering data so that prices are fetched for the same
        // restaurant or binding target.
        val boundProductsIds = BoundData(
                bindType = orderingData.bindType,
                bindId = orderingData.bindId,
                data = involvedProductsIds,
                isAuto = orderingData.isAuto
        )

        // Only the catalog's productsMap is passed on, keyed by numeric product id; errors are
        // forwarded unchanged.
        return getOrderingCatalogUseCase(BindParams(boundProductsIds)).map {
            when(it) {
                is Result.Success ->  Result.Success(it.data.productsMap)
                is Result.Error -> it
            }
        }
    }

}
