/*
 * Picks a restaurant and a delivery partner for an address and re-publishes that choice as
 * LiveData about once a minute. Once a delivery config arrives, a coroutine loop asks the delivery
 * repository for a store and partner code, then loads the full restaurant. It trims each config
 * partner's products to those the product repository knows and filters partners through a list of
 * PartnerAvailabilityCheck predicates. It then emits either the restaurant-partner pair or null.
 * The loop stops for good after emitting null when the store or the restaurant cannot be resolved.
 */
package ru.ralnotra.android.domain.ordering.delivery

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import ru.ralnotra.android.common.model.BindParams
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.model.ordering.Address
import ru.ralnotra.android.common.model.ordering.DeliveryConfig
import ru.ralnotra.android.common.model.ordering.DeliveryPartner
import ru.ralnotra.android.common.model.ordering.StoreAndPartnerShort
import ru.ralnotra.android.common.model.ordering.defaultServiceFee
import ru.ralnotra.android.common.model.restaurants.RestaurantExt
import ru.ralnotra.android.common.model.restaurants.minutesLeftToNearestDayPart
import ru.ralnotra.android.datasource.api.model.ordering.CatalogItemDto
import ru.ralnotra.android.domain.catalog.ProductRepository
import ru.ralnotra.android.domain.delivery.DeliveryRepository
import ru.ralnotra.android.domain.ordering.GetOrderingCatalogUseCase
import ru.ralnotra.android.domain.restaurants.GetFullRestaurantUseCase

class GetSuitableRestaurantAndPartner2UseCase @Inject constructor(
    private val deliveryRepository: DeliveryRepository,
    private val getFullRestaurantUseCase: GetFullRestaurantUseCase,
    private val getOrderingCatalogUseCase: GetOrderingCatalogUseCase,
    private val productRepository: ProductRepository
) {
    /**
     * 60,000 ms, used to align each polling pass to the wall-clock minute.
     */
    private val oneMinuteMillis = TimeUnit.MINUTES.toMillis(1)

    /**
     * Each new config value restarts the polling block through switchMap. A missing config yields
     * a LiveData holding null that never polls.
     */
    operator fun invoke(
        address: Address,
        withAvailableNowMenuType: Boolean = false,
        ignoreNoDeliveryPrice: Boolean = false
    ): LiveData<Pair<RestaurantExt, DeliveryPartner>?> =
        deliveryRepository.getDeliveryConfig()
            .switchMap { it.getOrNull()?.let { config ->
                liveData<Pair<RestaurantExt, DeliveryPartner>?>(Dispatchers.Default) {
                    // Loop state that persists across passes: the flag asks the next pass to call
                    // getStoreAndPartner with the type change option, and it skips the minute
                    // wait.
                    var checkTypeChangeIfNoPartner = false
                    // Once cleared, it stays false for the life of this block, so the immediate
                    // type-change retry is tried at most until it first repeats an answer.
                    var canRepeatTypeChange = true
                    var previousStoreAndPartner: StoreAndPartnerShort? = null

                    while (true) {
                        val storeAndPartner = deliveryRepository
                            .getStoreAndPartner(address.location, checkTypeChangeIfNoPartner)
                            .getOrNull()
                        val partnerPrices = storeAndPartner?.deliveryPrices
                        // Uses equals on the previous result, and only on a pass made with the
                        // flag, so a changed answer keeps retries allowed.
                        if (checkTypeChangeIfNoPartner && storeAndPartner == previousStoreAndPartner) {
                            // the type change gave the same answer - stop repeating
                            canRepeatTypeChange = false
                        }
                        checkTypeChangeIfNoPartner = false
                        previousStoreAndPartner = storeAndPartner
                        // Rebuilt on every pass, so the product repository is queried again each
                        // minute.
                        val productChecker = getProductExistenceChecker(config)

                        if (storeAndPartner == null) {
                            emit(null)
                            return@liveData
                        }
                        val restaurant = getFullRestaurantUseCase(storeAndPartner.storeId)
                            .asFlow()
                            .first()

                        // A null partnerCode, or a code missing from the config, leaves partner
                        // null. Either case falls through to choosing among all config partners.
                        val partner = config.deliveryPartners.firstOrNull { partner ->
                            storeAndPartner.partnerCode?.let { code -> partner.code == code } ?: false
                        }?.run {
                            // withValidatedProducts returns a copy of the shared config partner
                            // with trimmed deliveryPrices and reset serviceFee and
                            // demandCoefficient. The values from storeAndPartner are written to
                            // that copy further down, so this call has to come first.
                            withValidatedProducts(this, productChecker)
                        }

                        if (restaurant == null) {
                            emit(null)
                            return@liveData
                        }

                        // One UTC calendar is shared by the day-part check and the grouping below,
                        // so both see the same instant.
                        val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))

                        val checks = createPartnerChecks(restaurant, config, calendar, withAvailableNowMenuType, ignoreNoDeliveryPrice)

                        // A partner named by the store is final: if it fails any check, null is
                        // emitted, with no fallback to other partners.
                        if (partner != null) {
                            // if we have proper partner and it's available - emit it
                            if (checks.all { it.isAvailable(partner) }) {
                                // Server prices replace the trimmed config prices only when
                                // non-empty. The service fee is always taken from the store
                                // answer, and a missing demand coefficient becomes 1.
                                if (partnerPrices != null && partnerPrices.isNotEmpty()) {
                                    partner.serviceFee = storeAndPartner.serviceFee
                                    partner.deliveryPrices = partnerPrices
                                    partner.demandCoefficient = storeAndPartner.demandCoefficient ?: 1
                                } else {
                                    partner.serviceFee = storeAndPartner.serviceFee
                                    partner.demandCoefficient = storeAndPartner.demandCoefficient ?: 1
                                }

                                emit(restaurant to partner)
                            } else {
                                emit(null)
                            }
                        } else {
                            // filter unavailable partners and get the nearest
                            val availablePartner2 = config.deliveryPartners.mapNotNull {
                                withValidatedProducts(it, productChecker)
                            }.filter { partner ->
                                checks.all { it.isAvailable(partner) }
                            }

                            if (availablePartner2.isNotEmpty()) {
                                when {
                                    // Nothing is emitted on this branch. The loop goes straight
                                    // into another request with the type change flag set, so
                                    // observers keep the previous value.
                                    withAvailableNowMenuType && canRepeatTypeChange -> {
                                        // ask again right away with the type change
                                        checkTypeChangeIfNoPartner = true
                                    }
                                    else -> {
                                        // choose a random partner among those with the nearest day part
                                        val groupedByTime = availablePartner2.groupBy {
                                            // Partners are bucketed by minutes to their nearest
                                            // day part. With the full-menu check active, every
                                            // survivor already scored 0, so there is a single
                                            // bucket.
                                            restaurant.minutesLeftToNearestDayPart(calendar, config, it)
                                        }
                                        // min() cannot fail here because availablePartner2 is
                                        // non-empty. random() means equal candidates may alternate
                                        // between passes.
                                        val minTimeKey = groupedByTime.keys.min()
                                        val choosenPartner2 = groupedByTime[minTimeKey]?.random()

                                        if (choosenPartner2 != null) {
                                            emit(restaurant to choosenPartner2)
                                        } else {
                                            emit(null)
                                        }
                                    }
                                }
                            } else {
                                emit(null)
                            }
                        }

                        if (!checkTypeChangeIfNoPartner) {
                            // wait until one second after the next full minute
                            val delay = oneMinuteMillis - (System.currentTimeMillis() % oneMinuteMillis) + 1000
                            delay(delay)
                        }
                    }
                }
            } } ?: MutableLiveData<Pair<RestaurantExt, DeliveryPartner>?>(null)

    /**
     * One-shot lookup without polling, and a failed result becomes null.
     */
    suspend fun getShortStoreAndPartner(address: Address): StoreAndPartnerShort? =
        deliveryRepository.getShortStoreAndPartner(address.location).getOrNull()

    /**
     * A predicate over a partner. The selection logic requires every check in the list to pass.
     */
    interface PartnerAvailabilityCheck {
        fun isAvailable(partner: DeliveryPartner): Boolean
    }

    data class FullMenuAvailabilityCheck(
        val calendar: Calendar,
        val config: DeliveryConfig,
        val restaurant: RestaurantExt
    ) : PartnerAvailabilityCheck {
        override fun isAvailable(partner: DeliveryPartner): Boolean {
            // Uses the extension's 0 result as the sign that the partner's menu is available right
            // now. Any positive minute count rejects the partner.
            return restaurant.minutesLeftToNearestDayPart(calendar, config, partner) == 0
        }
    }

    data class PriceExistenceCheck(
        val productsMap: Map<Long, CatalogItemDto>
    ) : PartnerAvailabilityCheck {
        override fun isAvailable(partner: DeliveryPartner): Boolean {
            return when {
                // Passes if any delivery-price product appears in the restaurant catalog.
                // Otherwise it needs the main product's catalog deliveryPrice to be above 0. With
                // an empty map both branches fail, so every partner is rejected.
                partner.deliveryPrices.any { productsMap[it.productId] != null } -> true
                productsMap[partner.productId]?.deliveryPrice ?: 0.0 > 0.0 -> true
                else -> false
            }
        }
    }

    private suspend fun createPartnerChecks(
        restaurant: RestaurantExt,
        config: DeliveryConfig,
        calendar: Calendar,
        withAvailableNowMenuType: Boolean,
        ignoreNoDeliveryPrice: Boolean
    ): List<PartnerAvailabilityCheck> {
        val checks = mutableListOf<PartnerAvailabilityCheck>()

        // The full-menu check is added first, and it applies regardless of ignoreNoDeliveryPrice.
        if (withAvailableNowMenuType) {
            checks += FullMenuAvailabilityCheck(calendar, config, restaurant)
        }

        // Returning here skips the catalog request entirely, so no price check runs.
        if (ignoreNoDeliveryPrice)
            return checks

        val productsMap = getPrices(restaurant)

        // A failed catalog load still adds a price check, with an empty map, which makes every
        // partner unavailable rather than skipping the check.
        if (productsMap == null) {
            checks += PriceExistenceCheck(emptyMap())
        } else {
            checks += PriceExistenceCheck(productsMap)
        }

        return checks
    }

    private suspend fun getPrices(restaurant: RestaurantExt): Map<Long, CatalogItemDto>? {
        // Binds the catalog request to this restaurant's id with an empty id set, then takes only
        // the first value the LiveData produces.
        val bindParams = BindParams(
            BoundData(BoundData.BindType.RESTAURANT, restaurant.id, emptySet<Long>())
        )
       return getOrderingCatalogUseCase(bindParams)
            .asFlow()
            .first()
            .getOrNull()
            ?.productsMap
    }

    private suspend fun getProductExistenceChecker(config: DeliveryConfig): (productId: Long) -> Boolean {
        // Gathers each partner's delivery-price product ids plus its main productId into one
        // array. Duplicates across partners are passed through as they are.
        val ids = config.deliveryPartners.flatMap { partner ->
                partner.deliveryPrices.map { it.productId } + partner.productId
            }.toLongArray()

        // Waits for the first LiveData value and reduces it to a set of ids that exist, which the
        // returned lambda checks membership against.
        val existingProductIds = productRepository.getProductByIds(*ids)
            .asFlow()
            .first()
            .map { it.productId }
            .toSet()

        return { productId -> existingProductIds.contains(productId) }
    }

    /**
     * Returns null when none of the partner's delivery-price products exist and its main product
     * doesn't exist either. Otherwise a copy of the partner with its fields reset to the defaults
     * is returned, leaving the given instance as it was.
     */
    private fun withValidatedProducts(partner: DeliveryPartner, function: (Long) -> Boolean): DeliveryPartner? {
        var result: DeliveryPartner? = partner

        partner.run {
            // Example: prices for products 10 and 11 where only 11 exists leave [11]. If neither
            // exists but the main product does, the copy keeps an empty price list.
            val fixedProducts = deliveryPrices.filter { function(it.productId) }

            if (fixedProducts.isEmpty() && !function(productId)) {
                result = null
            } else {
                result = copy(deliveryPrices = fixedProducts, serviceFee = defaultServiceFee, demandCoefficient = 1)
            }
        }

        return result
    }
}
