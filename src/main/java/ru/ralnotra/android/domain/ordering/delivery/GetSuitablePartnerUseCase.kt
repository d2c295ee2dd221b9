/*
 * Picks one restaurant and one delivery partner for an order from a list of candidate restaurants.
 * For each restaurant, getAvailablePartners builds a LiveData chain. The chain trims the delivery
 * config to partners whose products still exist, then has a coroutine re-check each partner's
 * day-part schedule after every minute boundary. Unless takeaway only is asked for, it also keeps
 * only partners that the ordering catalog prices. invoke takes the first emission of each chain
 * and keeps the restaurants with the most partners. When that leaves several partners, it asks the
 * repository for the branch's preferred partner code.
 */
package ru.ralnotra.android.domain.ordering.delivery

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import java.lang.System.currentTimeMillis
import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import ru.ralnotra.android.common.di.annotation.Ordering
import ru.ralnotra.android.common.model.BindParams
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.model.catalog.CatalogProduct
import ru.ralnotra.android.common.model.entity.Day
import ru.ralnotra.android.common.model.ordering.DeliveryConfig
import ru.ralnotra.android.common.model.ordering.DeliveryPartner
import ru.ralnotra.android.common.model.restaurants.RestaurantExt
import ru.ralnotra.android.common.model.restaurants.WorkType
import ru.ralnotra.android.common.model.restaurants.buildDayPartSchedule
import ru.ralnotra.android.common.model.restaurants.getNearestActiveDayPart
import ru.ralnotra.android.common.model.restaurants.minutesLeftToNearestActiveDayPart
import ru.ralnotra.android.common.model.restaurants.offsetToCityOf
import ru.ralnotra.android.common.model.restaurants.toDayTime
import ru.ralnotra.android.domain.catalog.ProductRepository
import ru.ralnotra.android.domain.delivery.DeliveryRepository
import ru.ralnotra.android.domain.ordering.GetOrderingCatalogUseCase

class GetSuitablePartnerUseCase @Inject constructor(
    private val deliveryRepository: DeliveryRepository,
    @Ordering private val productRepository: ProductRepository,
    private val getOrderingCatalogUseCase: GetOrderingCatalogUseCase
) {

    /**
     * Returns Error(ConflictFailure.Empty) in three cases: the list is empty, the chosen
     * restaurant has no storeId, or the preferred code matches none of its partners. An error from
     * the repository is returned unchanged.
     */
    suspend operator fun invoke(
        restaurants: List<RestaurantExt>,
        onlyAvailableNow: Boolean = false,
        onlyTakeaway: Boolean = false
    ): Result<Pair<RestaurantExt, DeliveryPartner>> {
        // The linked map keeps input order, so among tied restaurants the earliest one in the list
        // wins. An equal restaurant given twice overwrites its value but keeps its first position.
        val restaurantsWithPartners = linkedMapOf<RestaurantExt, List<DeliveryPartner>>()

        restaurants.forEach {
            // first() suspends until the chain emits once, so only that first computed list is
            // used here and later per-minute updates are not seen.
            restaurantsWithPartners[it] = getAvailablePartners(it, onlyAvailableNow, onlyTakeaway)
                .asFlow()
                .first()
        }

        if (restaurantsWithPartners.isEmpty()) {
            return Result.Error(ConflictFailure.Empty)
        }

        // The emptiness check above makes maxOf safe. Example: partner counts 2, 3, 3 give a max
        // of 3, so two restaurants are kept and the first of them is used. If every count is 0,
        // all restaurants are kept and the lookup below ends in Empty.
        val maxPartnersSize = restaurantsWithPartners.values.map { it.size }.maxOf { it }
        val filteredRestaurantsWithPartners = linkedMapOf<RestaurantExt, List<DeliveryPartner>>()

        restaurantsWithPartners.forEach {
            if (it.value.size == maxPartnersSize) {
                filteredRestaurantsWithPartners[it.key] = it.value
            }
        }

        if (filteredRestaurantsWithPartners.isEmpty()) {
            return Result.Error(ConflictFailure.Empty)
        }

        val (restaurant: RestaurantExt, partners: List<DeliveryPartner>) = filteredRestaurantsWithPartners
            .entries
            .first()

        // With a single partner there is nothing to choose, so the repository is not asked.
        if (partners.size == 1) {
            return Result.Success(restaurant to partners.first())
        }

        // storeId serves as the branch id for the preferred-partner lookup.
        val branchId = restaurant.restaurant.storeId ?: return Result.Error(ConflictFailure.Empty)

        return when (val deliveryPartnerResult = deliveryRepository.getDeliveryPartner(branchId)) {
            is Result.Success -> {
                val partnerCode = deliveryPartnerResult.data
                // The preferred code counts only if it is among the partners computed for this
                // restaurant.
                val partner = partners
                    .firstOrNull { it.code == partnerCode }
                    ?: return Result.Error(ConflictFailure.Empty)

                Result.Success(restaurant to partner)
            }
            is Result.Error -> {
                deliveryPartnerResult
            }
        }
    }

    private fun getAvailablePartners(
        restaurant: RestaurantExt,
        onlyAvailableNow: Boolean = false,
        onlyTakeaway: Boolean = false
    ): LiveData<List<DeliveryPartner>> {
        // Binds the restaurant id with a Unit payload. Only its bind type, id and invalidate flag
        // are reused for the catalog request below.
        val params = BindParams(BoundData(BoundData.BindType.RESTAURANT, restaurant.id, Unit))
        // switchMap rebuilds the partner list each time the delivery config emits.
        val availablePartners = deliveryRepository.getDeliveryConfig().switchMap {
            when (it) {
                is Result.Success -> {
                    // Gathers every product any partner refers to: each price's productId plus the
                    // partner's own productId. The list may hold duplicates.
                    val productIds = mutableListOf<Long>()
                    it.data.deliveryPartners.forEach { partner: DeliveryPartner ->
                        val ids = partner.deliveryPrices.map { price -> price.productId }
                        productIds.addAll(ids + partner.productId)
                    }

                    productRepository.getProductByIds(*productIds.toLongArray()).map { products: List<CatalogProduct> ->
                        val actualProductIds = products.map { product -> product.productId }

                        // Prices whose product the repository did not return are dropped. A
                        // partner survives if a price remains or its own product exists. Example:
                        // prices for products 10 and 11, own product 5, and only 11 returned
                        // leaves one price, so the partner is kept.
                        val updatedDeliveryPartners = it.data.deliveryPartners
                            .map { partner: DeliveryPartner ->
                                partner.copy(deliveryPrices = partner.deliveryPrices.filter { price ->
                                    price.productId in actualProductIds
                                })
                            }
                            .filter { partner: DeliveryPartner ->
                                !partner.deliveryPrices.isEmpty() || partner.productId in actualProductIds
                            }

                        // Partners are ordered by their sorting field. The stable sorts below keep
                        // this order among ties.
                        Result.Success(it.data.copy(deliveryPartners = updatedDeliveryPartners
                            .sortedBy { partner -> partner.sorting }))
                    }
                }
                is Result.Error -> {
                    // The error is wrapped as it is, and getOrNull later turns it into an empty
                    // partner list.
                    MutableLiveData(it)
                }
            }
        }

        val suitablePartners = availablePartners.switchMap {
            it.getOrNull()?.let { orderingConfig: DeliveryConfig ->
                liveData(Dispatchers.Default) {
                    // The calendar is shifted to the restaurant's city once. Its time is reset on
                    // each loop pass.
                    val calendar = Calendar.getInstance()
                        .apply { offsetToCityOf(restaurant) }

                    val oneMinute = TimeUnit.MINUTES.toMillis(1)

                    while (true) {
                        // Uses the config's server time when present, otherwise the device clock.
                        val currentTime = calendar
                            .apply { timeInMillis = orderingConfig.currentServerTime ?: currentTimeMillis() }
                            .toDayTime()

                        // Builds today's schedule per partner, using the partner's code and the
                        // config's orderTimeMinutes. Partners with no nearest active day part are
                        // dropped.
                        val dayPartsWithPartners = orderingConfig.deliveryPartners.associateWith {
                            buildDayPartSchedule(
                                restaurant,
                                WorkType.OrderingDelivery(orderingConfig.orderTimeMinutes, it.code),
                                Day.getCurrent(calendar),
                                currentTime
                            )
                        }.filterValues { getNearestActiveDayPart(it) != null }

                        val partners = when {
                            onlyAvailableNow -> {
                                // With onlyAvailableNow, only partners whose schedule reports a
                                // non-null availableNow remain.
                                dayPartsWithPartners.keys.filter { dayPartsWithPartners[it]?.availableNow != null }
                            }
                            else -> dayPartsWithPartners.keys
                        }

                        // Sorts by minutes until the nearest active day part. Null or negative
                        // values sort last as Int.MAX_VALUE. Example: 30, 0, -5 order as 0, 30,
                        // then the -5 partner.
                        val sortedPartners = partners.sortedBy {
                            dayPartsWithPartners[it]?.minutesLeftToNearestActiveDayPart(currentTime)
                                ?.takeIf { time -> time >= 0 } ?: Int.MAX_VALUE
                        }

                        emit(sortedPartners)

                        // Recalculate one second after the next minute boundary
                        val delayToNextMinute = oneMinute - (currentTimeMillis() % oneMinute)
                        // Example: at 12:00:45.000 the delay is 15000 + 1000 ms, so the next pass
                        // runs at 12:01:01.
                        delay(delayToNextMinute + 1000)
                    }
                }
            } ?: MutableLiveData(listOf())
        }.distinctUntilChanged()

        return when {
            // Takeaway skips the catalog check, so partners are returned as scheduled.
            onlyTakeaway -> suitablePartners.distinctUntilChanged()
            else -> suitablePartners.switchMap {
                if (it.isNotEmpty()) {
                    // Collects the same kind of product ids, but only for partners that passed the
                    // schedule filter.
                    val productIds = mutableListOf<Long>()
                    it.forEach { partner: DeliveryPartner ->
                        val ids = partner.deliveryPrices.map { price -> price.productId }
                        productIds.addAll(ids + partner.productId)
                    }

                    // Requests the restaurant's ordering catalog limited to those product ids.
                    getOrderingCatalogUseCase(
                        BindParams(
                            BoundData(params.bind.bindType, params.bind.bindId, productIds.toSet()),
                            params.invalidate
                        )
                    ).map { response ->
                        val products = response.getOrNull()
                            ?.productsMap
                            ?: mapOf()

                        // A partner stays if any of its price products is in the catalog, or if
                        // its own product has a deliveryPrice above zero. A failed catalog
                        // response gives an empty map and removes every partner.
                        it.filter { partner: DeliveryPartner ->
                            partner.deliveryPrices.any { price -> products[price.productId] != null } ||
                                products[partner.productId]?.deliveryPrice?.let { price -> price > .0 } ?: false
                        }
                    }
                } else {
                    // An empty list skips the catalog request.
                    MutableLiveData(listOf())
                }
            }.distinctUntilChanged()
        }
    }
}
