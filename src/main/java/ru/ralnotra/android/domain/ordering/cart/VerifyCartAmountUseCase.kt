/*
 * Checks whether the stored cart can be ordered for a restaurant-bound point, and whether the
 * server's total matches the expected amount. Both public entry points load the cart items and
 * their compound counterparts, remove composition entries that only repeat defaults, and pass
 * everything to a private invoke. That private invoke runs the availability check and the totals
 * request in parallel. The first entry point works out the expected sum from cart totals; the
 * operator entry point takes it from the caller. The result is VerifyCartData or an
 * UnavailableItems or WrongAmount failure, and a demand coefficient is kept in the instance
 * between calls.
 */
package ru.ralnotra.android.domain.ordering.cart

import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import ru.ralnotra.android.common.di.annotation.Ordering
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Failure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.catalog.CommonProduct
import ru.ralnotra.android.common.model.catalog.isAvailableInAuto
import ru.ralnotra.android.common.model.catalog.isMcCafe
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.model.ordering.CartItem
import ru.ralnotra.android.common.model.ordering.CompoundItem
import ru.ralnotra.android.common.model.ordering.OrderCreationParams
import ru.ralnotra.android.common.model.ordering.PickUpType
import ru.ralnotra.android.common.model.ordering.ServiceFee
import ru.ralnotra.android.common.model.ordering.defaultServiceFee
import ru.ralnotra.android.common.model.ordering.partitionOrderProducts
import ru.ralnotra.android.common.model.restaurants.toDayTime
import ru.ralnotra.android.common.util.double_
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.domain.cart.GetCartItemsUseCase
import ru.ralnotra.android.domain.catalog.ProductRepository
import ru.ralnotra.android.domain.delivery.GetSelectedAddressUseCase
import ru.ralnotra.android.domain.ordering.GetPickUpTypeInfoListSharedUseCase
import ru.ralnotra.android.domain.ordering.GetRestaurantScheduleUseCase
import ru.ralnotra.android.domain.ordering.GetServerTimeForBindingUseCase
import ru.ralnotra.android.domain.ordering.OrderingRepository
import ru.ralnotra.android.domain.ordering.delivery.GetDeliveryScheduleUseCase
import ru.ralnotra.android.domain.ordering.delivery.GetSuitableRestaurantAndPartner2UseCase
import ru.ralnotra.android.domain.restaurants.GetFullRestaurantUseCase

/**
 * currentDemandCoefficient is instance state, so the demand comparisons only span calls made on
 * the same instance.
 */
class VerifyCartAmountUseCase @Inject constructor(
    private val getCartItemsUseCase: GetCartItemsUseCase,
    private val getCartTotalsUseCase: GetCartTotalsUseCase,
    private val getCartCompoundItemsUseCase: GetCartCompoundItemsUseCase,
    private val getFullRestaurantUseCase: GetFullRestaurantUseCase,
    private val getPickUpTypeInfoListSharedUseCase: GetPickUpTypeInfoListSharedUseCase,
    internal val orderingRepo: OrderingRepository,
    private val getServerTimeForBindingUseCase: GetServerTimeForBindingUseCase,
    private val getRestaurantScheduleUseCase: GetRestaurantScheduleUseCase,
    private val getDeliveryScheduleUseCase: GetDeliveryScheduleUseCase,
    @Ordering private val productRepo: ProductRepository,
    private val getSelectedAddressUseCase: GetSelectedAddressUseCase,
    private val getSuitableRestaurantAndPartner2UseCase: GetSuitableRestaurantAndPartner2UseCase
) {

    /**
     * Result of a passed check. amount is the server total and serviceFee comes from the same
     * response. pairDialog is (changed, direction): direction is 1 for a rise, -1 for a drop, and
     * 0 when unchanged or not compared.
     */
    data class VerifyCartData(
        val amount: Double,
        val recommendedProductIds: List<Long> = emptyList(),
        val serviceFee: ServiceFee = defaultServiceFee,
        val pairDialog: Pair<Boolean, Int> = false to 0
    )

    /**
     * Built either by the first invoke, when cart totals report unavailable items, or by the
     * private invoke after merging those ids with the server's answer; an empty list means nothing
     * of that kind was found.
     */
    data class UnavailableItems(
        /** список id продуктов, недоступных для ресторана (McCafe / вне McAuto) */
        val mcCafeProductIds: List<Long>,
        /** список id продуктов без цены */
        val noPriceProductIds: List<Long>,
        /** список id продуктов, которые попадают в перечень по отсутствию */
        val outageProductIds: List<Long>,
        /** список id продуктов, которые нужно удалить из корзины */
        val cartProductIds: List<Long>,
        /** список идентификаторов офферов, которые нужно удалить из корзины */
        val offerErrors: Map<String, String>
    ) : Failure.FeatureFailure()

    /**
     * Returned when all items pass the availability checks but the server total differs from the
     * expected sum; amount holds the server value.
     */
    data class WrongAmount(
        val amount: Double,
        val serviceFee: ServiceFee
    ) : Failure.FeatureFailure()

    /** текущий запомненный коэффициент спроса **/
    private var currentDemandCoefficient : Int = 1


    /**
     * Accepts only RESTAURANT bind types and returns ConflictFailure.Invalid otherwise; the
     * channel carried in data still selects pick-up or delivery. With updateDemandCoefficient on a
     * delivery call, the totals coefficient becomes the baseline that a navigateOut comparison
     * checks against.
     */
    suspend fun invoke(data: BoundData<DistributionChannel>, navigateOut: Boolean, updateDemandCoefficient : Boolean = false): Result<VerifyCartData> {
        when (data.bindType) {
            BoundData.BindType.RESTAURANT -> {}
            else -> return Result.Error(ConflictFailure.Invalid)
        }

        val bindId = data.bindId
        val distributionChannel = data.data

        // Only the first emission of each LiveData is taken, so the check works on a snapshot of
        // the cart, and any load error is returned unchanged.
        val compoundCartItems = when (val compoundResult = getCartCompoundItemsUseCase(bindId, distributionChannel, false).asFlow().first()) {
            is Result.Success -> compoundResult.data
            is Result.Error -> return compoundResult
        }

        val cartItems = when (val cartResult = getCartItemsUseCase().asFlow().first()) {
            is Result.Success -> cartResult.data
            is Result.Error -> return cartResult
        }
        //в cartItems в объектах CartProduct при установленных галочках isDefault приходит это , нужно удалить эти значения
        //это достигается сравнением с соответствующими значениями в compoundItems
        val newCartItems = cartItems.map {
            // Cart items are cleaned against the raw compound items, before those are cleaned on
            // the next step. Once a default entry is dropped from the compound side it can no
            // longer be matched, so the cart entry would be kept as it is.
            it.removeDefaultComposition(
                compoundCartItems.firstOrNull { ci -> ci.cartId == it.cartId }
            )
        }
        val newCompoundCartItems = compoundCartItems.map { it.removeDefaultComposition() }

        // Splits the cleaned compound items into plain order products and offers; a null product
        // list becomes an empty one when the params are built.
        val (orderProducts, orderOtherProducts) = newCompoundCartItems.partitionOrderProducts()!!
        val time = getServerTimeForBindingUseCase(data).run { toDayTime() }
        val schedule = when (data.data) {
            DistributionChannel.RESTAURANT -> getRestaurantScheduleUseCase(data.bindId)
            DistributionChannel.DELIVERY -> getDeliveryScheduleUseCase(data.bindId)
        }.asFlow().first()
        // Totals use the uncleaned compound items and the menu type available now, which is null
        // when the schedule or its current entry is missing.
        val totals = getCartTotalsUseCase(compoundCartItems, schedule?.availableNow?.menuType, time, data.data)

        //фиксация коэффициента демпинга для дальнейшего его сравнения ( -1 0 или 1 )
        if ( updateDemandCoefficient && distributionChannel == DistributionChannel.DELIVERY){
            currentDemandCoefficient = totals.demandCoefficient
        }


        val orderParams = when (distributionChannel) {
            DistributionChannel.RESTAURANT -> OrderCreationParams.MOPParams(
                products = orderProducts ?: emptyList(),
                offers = orderOtherProducts,
                pickUpType = null
            )

            // Delivery needs a selected address; when none is stored, the whole call returns
            // ConflictFailure.Invalid before any server check. Partner, delivery product and price
            // come from the totals computed above.
            DistributionChannel.DELIVERY -> {
                OrderCreationParams.DeliveryParams(
                    products = orderProducts ?: emptyList(),
                    offers = orderOtherProducts,
                    address = getSelectedAddressUseCase().asFlow().first() ?: return Result.Error(ConflictFailure.Invalid),
                    partner = totals.deliveryPartner,
                    deliveryProductId = totals.deliveryProductId,
                    deliveryPrice = totals.deliveryPrice
                )
            }
        }

        val sumResult = when {
            // Product ids go in as the fourth argument, cartProductIds. Offer keys use
            // actualOfferId, falling back to specialId, with empty messages.
            !totals.unavailableItems.isNullOrEmpty() -> {
                val noPriceProductIds = mutableListOf<Long>()
                val offerErrors = mutableMapOf<String, String>()
                totals.unavailableItems?.forEach { item ->
                    when (item) {
                        is CompoundItem.CompoundProduct -> noPriceProductIds.add(item.product.productId)
                        is CompoundItem.CompoundSpecial.CompoundOffer -> offerErrors[item.actualOfferId ?: item.specialId] = ""
                    }
                }
                Result.Error(UnavailableItems(emptyList(), emptyList(), emptyList(), noPriceProductIds, offerErrors))
            }
            else -> Result.Success(totals.serviceTotalSum)
        }

        // The positional arguments select the private overload, with abandonedScenario left false.
        return invoke(bindId, orderParams, newCartItems, newCompoundCartItems, sumResult, navigateOut = navigateOut)
    }


    /**
     * Variant for callers that already built the order params and know the cart amount. It neither
     * computes totals nor sets the demand baseline, and its sumResult is always a success.
     * abandonedScenario makes the final comparison ignore the service fee.
     */
    suspend operator fun invoke(
            restaurantId: String, params: OrderCreationParams, cartAmount: Double, abandonedScenario: Boolean = false, navigateOut: Boolean = false): Result<VerifyCartData> {
        val cartItems = when (val cartResult = getCartItemsUseCase().asFlow().first()) {
            is Result.Success -> cartResult.data
            is Result.Error -> return cartResult
        }
        // Unlike the first entry point, plain cart items are loaded before compound items; either
        // error ends the call.
        val compoundCartItems = when (val compoundResult = getCartCompoundItemsUseCase(restaurantId, params.distributionChannel, false).asFlow().first()) {
            is Result.Success -> compoundResult.data
            is Result.Error -> return compoundResult
        }
        val newCartItems = cartItems.map {
            it.removeDefaultComposition(
                compoundCartItems.firstOrNull { ci -> ci.cartId == it.cartId }
            )
        }
        // The cart amount is supplied by the caller instead of being computed.
        return invoke(restaurantId, params, newCartItems, compoundCartItems.map { it.removeDefaultComposition() }, Result.Success(cartAmount), abandonedScenario, navigateOut)
    }

    /**
     * Joins both entry points: it runs the two checks, compares demand coefficients and folds
     * everything into one result.
     */
    private suspend fun invoke(
            restaurantId: String, params: OrderCreationParams,
            cartItems: List<CartItem>, cartCompoundItems: List<CompoundItem>, sumResult: Result<Double>, abandonedScenario: Boolean = false, navigateOut: Boolean = false)
            : Result<VerifyCartData> {

        // An error sum counts as 0.0. Such calls always end in UnavailableItems, because that
        // error carries at least one product id or offer key.
        val cartAmount = sumResult.getOrNull() ?: 0.0
        return coroutineScope {
            // The availability check and the totals request run concurrently inside
            // coroutineScope, so a failure thrown by one cancels the other.
            val verifyForMcCafeAsync = async { verifyCartForCafeProducts(restaurantId, cartItems) }
            val totalAsync = async { totalAsync(restaurantId, cartItems, params) }

            // The availability list is awaited first, so a totals error is returned only after
            // that check completes.
            val verifyMcCafe = verifyForMcCafeAsync.await()
            // отработка ответа на проверку продукций
            val totalData = when (val totalResult = totalAsync.await()) {
                is Result.Success -> totalResult.data
                is Result.Error -> return@coroutineScope totalResult
            }


            var coef = Pair(false,0)
            // Compared only for delivery calls with navigateOut; otherwise pairDialog stays
            // (false, 0). Using === on enum constants is the same test as ==.
            if (navigateOut && params.distributionChannel === DistributionChannel.DELIVERY ) {
                // Falls back to 1 when params are not DeliveryParams or the store lookup returns
                // null.
                val newDemandCoefficient = (params as? OrderCreationParams.DeliveryParams)?.address?.let {
                    getSuitableRestaurantAndPartner2UseCase.getShortStoreAndPartner(it)?.demandCoefficient
                } ?: 1
                // Each difference also overwrites the stored value, so repeating the same lookup
                // reports no change. Example: stored 1 and lookup 2 gives (true, 1) and stores 2;
                // a later lookup of 1 gives (true, -1).
                coef = when {
                    //новый коэфициент больше текущего
                    currentDemandCoefficient < newDemandCoefficient -> {
                        currentDemandCoefficient = newDemandCoefficient
                        true to 1
                    }
                    //коэфициенты одинаковы
                    currentDemandCoefficient == newDemandCoefficient -> {
                        false to 0
                    }
                    //новый коэфициент меньше текущего
                    else -> {
                        currentDemandCoefficient = newDemandCoefficient
                        true to -1
                    }
                }
            }

            // Only the first invoke can pass UnavailableItems here; its cartProductIds and
            // offerErrors carry into the final decision.
            val unavailableItems = (sumResult as? Result.Error)?.failure as? UnavailableItems
            val tmpCartProductIds: Set<Long> = unavailableItems?.cartProductIds?.toSet() ?: emptySet()
            val tmpOfferErrors: Map<String, String> = unavailableItems?.offerErrors ?: emptyMap()

            // availabilityIds are the products the server reports as unavailable. outageProductIds
            // collects cart products the server could not price, skipping any already reported in
            // availabilityIds or tmpCartProductIds.
            val availabilityIds: Set<Long> = totalData.unavailableProductIds.toSet()
            val outageProductIds = mutableListOf<Long>()
            cartCompoundItems.forEach { compoundItem ->
                when (compoundItem) {
                    is CompoundItem.CompoundProduct -> {
                        val compoundProduct = compoundItem.takeIf { it.cartId in totalData.noPriceCartIds && !it.containsProduct(availabilityIds) && !it.containsProduct(tmpCartProductIds) }
                        compoundProduct?.let { cp ->
                            outageProductIds.add(cp.product.productId)
                        }
                    }
                    is CompoundItem.CompoundSpecial.CompoundOffer -> {
                        // Offers missing from offerNoPriceCartIds, or with an empty list there,
                        // add nothing. Otherwise offer products and set products are filtered by
                        // cartId the same way.
                        val cartIds = totalData.offerNoPriceCartIds[compoundItem.offer.id] ?: return@forEach
                        if (cartIds.isEmpty()) return@forEach
                        val products = compoundItem.products + compoundItem.productSets.map { it.second }
                        products.mapNotNull { p ->
                            p.takeIf { p.cartId in cartIds && !p.containsProduct(availabilityIds) && !p.containsProduct(tmpCartProductIds) }?.product?.productId
                        }.run { outageProductIds.addAll(this) }
                    }
                }
            }

            /** полученная сумма с сервера */
            val totalSum = totalData.amount
            // Availability problems take priority over the amount check. When offer errors are
            // merged, the server message replaces a local one with the same key. Otherwise the
            // server total must equal the expected sum exactly as a Double: with cartAmount 500.0
            // and uPrice "49", only 549.0 passes, and anything else yields WrongAmount. In the
            // abandoned scenario, 500.0 itself is expected.
            return@coroutineScope when {
                (tmpCartProductIds.isNotEmpty())
                        || (tmpOfferErrors.isNotEmpty())
                        || totalData.offerErrors.isNotEmpty()
                        || verifyMcCafe.isNotEmpty()
                        || cartCompoundItems.containsIn(availabilityIds + outageProductIds) ->
                    Result.Error(
                            UnavailableItems(
                                    mcCafeProductIds = verifyMcCafe,
                                    noPriceProductIds = outageProductIds,
                                    outageProductIds = availabilityIds.toList(),
                                    cartProductIds = tmpCartProductIds.toList(),
                                    offerErrors = tmpOfferErrors + totalData.offerErrors))
                totalSum == when(abandonedScenario){
                    false -> cartAmount+totalData.serviceFee.uPrice.toDoubleOrNull().double_()
                    true ->  cartAmount
                }  ->
                    Result.Success(VerifyCartData(amount = totalSum, recommendedProductIds = totalData.recommendedProductIds, serviceFee = totalData.serviceFee, pairDialog = coef))
                else -> Result.Error(WrongAmount(totalSum, totalData.serviceFee))
            }
        }
    }

    /**
     * True when any product, offer product or offer set product in the list matches an id in ids,
     * as decided by containsProduct.
     */
    private fun List<CompoundItem>.containsIn(ids: Set<Long>): Boolean = any { item ->
        when (item) {
            is CompoundItem.CompoundProduct -> item.containsProduct(ids)
            is CompoundItem.CompoundSpecial -> item.products.any { it.containsProduct(ids) } || item.productSets.any { it.second.containsProduct(ids) }
        }
    }

    /** storeId ресторана для корзины */
    internal suspend fun getStoreId(restaurantId: String): String {
        // Reads the first emission of the full restaurant and falls back to the literal default
        // when the restaurant or its storeId is null.
        return getFullRestaurantUseCase(restaurantId).map { it?.restaurant?.storeId ?: "" }.asFlow().first()
    }

    /**
     * Возвращает список id продуктов корзины, недоступных в ресторане:
     * продукты McCafe, если у ресторана нет сервиса заказа 4,
     * либо продукты, недоступные в McAuto, если открыт только McAuto
     */
    internal suspend fun verifyCartForCafeProducts(restaurantId: String, cartItems: List<CartItem>): List<Long> {
        // Runs on Dispatchers.Main. When the restaurant is null or hasFlags(4) is not true, every
        // isMcCafe product is flagged.
        return withContext(Dispatchers.Main) {
            //достаем полную инфу ресторана для определения его статуса (автодлуер?)
            val fullRestaurant = getFullRestaurantUseCase(restaurantId).asFlow().first()
            val productList = if (fullRestaurant?.hasFlags(4) != true) {
                //у ресторана нет сервиса заказа 4: выбираем продукты McCafe
                flatMapProducts(cartItems)
                        .filter { it.isMcCafe() }
            } else {
                //единственный открытый тип выдачи заказа
                val pickUp = getPickUpTypeInfoListSharedUseCase(fullRestaurant).asFlow().first()
                    .filter { it.isOpenNow }
                    .singleOrNull()
                // singleOrNull gives null when zero or several pick-up types are open now. So
                // non-auto products are flagged only when PickUpType.McAuto is the one open type;
                // in any other case nothing is flagged.
                if (pickUp?.type is PickUpType.McAuto) {
                    flatMapProducts(cartItems)
                            //выборка продуктов, которые не могут быть в автодлуере
                            .filter { !it.isAvailableInAuto() }

                } else {
                    emptyList()
                }
            }
            // Only ids are returned, in the order the repository returned the products.
            return@withContext productList.map { it.productId }
        }
    }

    /**
     * Gathers distinct product ids from plain cart products and from offer products and sets, then
     * loads those products in one repository call, taking its first emission. Composition and
     * choice ids are not included.
     */
    private suspend fun flatMapProducts(cartItems: List<CartItem>): List<CommonProduct> {
        return cartItems.flatMapTo(mutableSetOf()) { item ->
            when (item) {
                is CartItem.CartProduct -> setOf(item.productId)
                is CartItem.CartSpecial.CartOffer -> {
                    val set = mutableSetOf<Long>()
                    //продукты оффера
                    item.products.mapTo(set) { it.productId }
                    //продукты наборов оффера
                    item.productSets.mapTo(set) { it.second.productId }
                    return@flatMapTo set
                }
            }
        }
                .toLongArray()
                .let {
                    //запрос продуктов для понимания принадлежности каждого из них к Класс-продукту
                    productRepo.getProductByIds(*it).asFlow().first()
                }
    }

    /** удаление isDefault **/
    companion object {
        /**
         * Cleans a cart item against the compound item with the same cartId; without a match of
         * the same kind, the item is returned unchanged.
         */
        fun CartItem.removeDefaultComposition(apiItem: CompoundItem?): CartItem {
            return when (this) {
                is CartItem.CartProduct -> {
                    (apiItem as? CompoundItem.CompoundProduct)
                            ?.let {
                                removeDefaultComposition(this, it)
                            } ?: this
                }
                is CartItem.CartSpecial.CartOffer -> {
                    val apiOffer = apiItem as? CompoundItem.CompoundSpecial.CompoundOffer
                    apiOffer?.let { removeDefaultComposition(this, it) } ?: this
                }
            }
        }

        /**
         * Each offer product and each set product is cleaned against the compound entry with the
         * same cartId. The cleaned set products are zipped back with the original pairs by
         * position, which keeps every set key because map keeps list length and order.
         */
        private fun removeDefaultComposition(offer: CartItem.CartSpecial.CartOffer, apiOffer: CompoundItem.CompoundSpecial.CompoundOffer): CartItem.CartSpecial.CartOffer {
            val products = offer.products.map { p ->
                val product = apiOffer.products.find { ap -> ap.cartId == p.cartId }
                product?.let { removeDefaultComposition(p, it) } ?: p
            }
            val sets = offer.productSets.map { ps ->
                val productSet = apiOffer.productSets.find { aps -> aps.second.cartId == ps.second.cartId }?.second
                productSet?.let { removeDefaultComposition(ps.second, it) } ?: ps.second
            }.zip(offer.productSets) { productSet: CartItem.CartProduct, orderProduct: Pair<String, CartItem.CartProduct> ->
                orderProduct.first to productSet
            }
            return offer.copy(products = products, productSets = sets)
        }

        /**
         * A composition entry with a compound counterpart is dropped only when skipping is allowed
         * and the cart quantity equals the default. For example, default 1 with quantity 1 is
         * dropped, while quantity 2 is kept and cleaned recursively. Entries without a counterpart
         * stay as they are, and choices are only cleaned, never dropped.
         */
        private fun removeDefaultComposition(product: CartItem.CartProduct, apiProduct: CompoundItem.CompoundProduct): CartItem.CartProduct {
            val compositions = product.composition.mapNotNull { composition ->
                val apiComposition = apiProduct.composition.find { ac -> ac.compoundProduct.cartId == composition.cartId }
                if (apiComposition != null) {
                    if (!apiProduct.canSkipComposition || apiComposition.defaultQuantity != composition.quantity) {
                        removeDefaultComposition(composition, apiComposition.compoundProduct)
                    } else {
                        null
                    }
                } else {
                    composition
                }
            }
            val choices = product.choices.map { choices ->
                val choicesComposition = apiProduct.choices.find { ac -> ac.compoundProduct.cartId == choices.cartId }
                choicesComposition?.let { removeDefaultComposition(choices, it.compoundProduct) } ?: choices
            }
            return product.copy(composition = compositions, choices = choices)
        }

        /**
         * Compound-side counterpart of the cart cleaning. Both invoke paths call it only after the
         * cart items have been matched against the raw compound items.
         */
        fun CompoundItem.removeDefaultComposition(): CompoundItem {
            return when (this) {
                is CompoundItem.CompoundProduct -> {
                    removeDefaultComposition(this)
                }
                is CompoundItem.CompoundSpecial.CompoundOffer -> {
                    removeDefaultComposition(this)
                }
            }
        }

        /**
         * Keeps each product-set key and cleans only its product.
         */
        private fun removeDefaultComposition(compoundOffer: CompoundItem.CompoundSpecial.CompoundOffer): CompoundItem.CompoundSpecial.CompoundOffer {
            return compoundOffer.copy(
                    products = compoundOffer.products.map { removeDefaultComposition(it) },
                    productSets = compoundOffer.productSets.map { productSet -> productSet.first to removeDefaultComposition(productSet.second) }
            )
        }

        /**
         * Uses the same skip rule, but compares defaultQuantity with the compound product's own
         * quantity, since there is no cart entry here. Kept entries and all choices are cleaned
         * recursively.
         */
        private fun removeDefaultComposition(apiProduct: CompoundItem.CompoundProduct): CompoundItem.CompoundProduct {
            val compositions = apiProduct.composition.mapNotNull { composition ->
                if (apiProduct.canSkipComposition && (composition.defaultQuantity == composition.compoundProduct.quantity)) {
                    null
                } else {
                    composition.copy(compoundProduct = removeDefaultComposition(composition.compoundProduct))
                }
            }
            val choices = apiProduct.choices.map { choices ->
                choices.copy(compoundProduct = removeDefaultComposition(choices.compoundProduct))
            }
            return apiProduct.copy(composition = compositions, choices = choices)
        }
    }
}
