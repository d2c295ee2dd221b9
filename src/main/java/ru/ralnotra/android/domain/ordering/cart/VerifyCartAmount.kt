/*
 * Checks a cart against the server before an order is placed and reports either the confirmed
 * amount or why the cart cannot be ordered. The two public invoke overloads gather cart items,
 * compound items and an expected sum. Both then hand everything to one private invoke, which runs
 * a café-product check and the server total request side by side. That step merges unavailable,
 * unpriced and errored items into UnavailableItems, turns a sum mismatch into WrongAmount, and
 * otherwise returns VerifyCartData. A demand coefficient kept on the instance decides whether a
 * delivery demand dialog is flagged, and companion helpers strip default composition from items
 * before they are priced.
 */
package ru.ralnotra.android.domain.ordering.cart

import androidx.lifecycle.map
import androidx.lifecycle.asFlow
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
import ru.ralnotra.android.common.model.ordering.getDefaultServiceFee
import ru.ralnotra.android.common.model.ordering.toOrderProductDtos
import ru.ralnotra.android.common.model.restaurants.toDayTime
import ru.ralnotra.android.common.util.double_
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.domain.cart.GetCartItemsUseCase
import ru.ralnotra.android.domain.catalog.ProductRepository
import ru.ralnotra.android.domain.delivery.GetSelectedAddress
import ru.ralnotra.android.domain.ordering.GetPickUpTypeInfoListSharedUseCase
import ru.ralnotra.android.domain.ordering.GetRestaurantSchedule
import ru.ralnotra.android.domain.ordering.GetServerTimeForBinding
import ru.ralnotra.android.domain.ordering.OrderingRepository
import ru.ralnotra.android.domain.ordering.delivery.GetDeliveryScheduleUseCase
import ru.ralnotra.android.domain.ordering.delivery.GetSuitableRestaurantAndPartner2UseCase
import ru.ralnotra.android.domain.restaurants.GetFullRestaurant

/**
 * All collaborators are injected; the only mutable state is currentDemandCoefficient, so results
 * of the dialog check depend on earlier calls made on the same instance.
 */
class VerifyCartAmount @Inject constructor(
    private val getCartItems: GetCartItemsUseCase,
    private val getCartTotals: GetCartTotalsUseCase,
    private val getCartCompoundItems: GetCartCompoundItemsUseCase,
    private val getFullRestaurant: GetFullRestaurant,
    private val getPickUpTypeInfoListShared: GetPickUpTypeInfoListSharedUseCase,

    private val orderingRepo: OrderingRepository,
    private val getServerTimeForBinding: GetServerTimeForBinding,
    private val getRestaurantSchedule: GetRestaurantSchedule,
    private val getDeliverySchedule: GetDeliveryScheduleUseCase,
    @Ordering private val productRepo: ProductRepository,
    private val getSelectedAddress: GetSelectedAddress,
    private val getSuitableRestaurantAndPartner2: GetSuitableRestaurantAndPartner2UseCase
) {
    /**
     * Baseline demand coefficient for delivery, starting at 1. The first invoke overwrites it from
     * local totals when the dialog check is requested, and the private invoke overwrites it
     * whenever a newly fetched coefficient differs.
     */
    private var currentDemandCoefficient: Int = 1
    /**
     * Computes the expected sum locally from cart totals, builds restaurant or delivery order
     * params, then verifies both against the server through the private invoke.
     */
    suspend operator fun invoke(
        bindData: BoundData<DistributionChannel>,
        isJustGetAmountWithoutService: Boolean,
        isNeedCheckDialog: Boolean = false
    ): Result<VerifyCartData> {
        // Assigned only in the RESTAURANT branch; every other bind type returns
        // ConflictFailure.Invalid early, so bindId is always set past this point.
        val bindId: String
        val pickMethod = when (bindData.bindType) {
            BoundData.BindType.RESTAURANT -> {
                bindId = bindData.bindId
                bindData.data
            }
            else -> return Result.Error(ConflictFailure.Invalid)
        }

        // Any error from reading compound items is returned unchanged and ends verification.
        val actualCartCompound: List<CompoundItem> =
            when (val result = getCartCompoundItems(bindId, pickMethod, false).asFlow().first()) {
                is Result.Success -> result.data
                is Result.Error -> return result
            }

        val actualCart: List<CartItem> =
            when (val result = getCartItems().asFlow().first()) {
                is Result.Success -> result.data
                is Result.Error -> return result
            }

        // Each cart item is cleaned against the compound item with the same cartId; an item with
        // no match keeps its composition as is.
        val cart = actualCart.map { item ->
            item.removeDefaultComposition(
                actualCartCompound.find { it.cartId == item.cartId })
        }

        val compound = actualCartCompound.map { it.removeDefaultComposition() }

        // Splits the cleaned compound into regular and winter-menu product lists; products may be
        // null, hence the orEmpty calls below.
        val (products, productsInWinterMenu) = compound.toOrderProductDtos()

        // Server time for this binding feeds the totals calculation, so local prices follow the
        // server clock rather than the device.
        val dayTime = getServerTimeForBinding(bindData).toDayTime()

        // The schedule may be null, in which case a null menu type is passed on to the totals
        // calculation.
        val schedule = when (pickMethod) {
            DistributionChannel.RESTAURANT -> getRestaurantSchedule(bindId)
            DistributionChannel.DELIVERY -> getDeliverySchedule(bindId)
        }.asFlow().first()

        val totals = getCartTotals(
            actualCartCompound,
            schedule?.availableNow?.menuType,
            dayTime,
            pickMethod
        )

        // Restaurant pick-up and calls without the dialog check leave the stored baseline
        // untouched.
        if (isNeedCheckDialog && pickMethod == DistributionChannel.DELIVERY)
            currentDemandCoefficient = totals.demandCoefficient

        val params = when (pickMethod) {
            DistributionChannel.RESTAURANT -> OrderCreationParams.MOPParams(
                products.orEmpty(),
                productsInWinterMenu,
                null
            )
            DistributionChannel.DELIVERY -> {
                // Delivery cannot be verified without a selected address, so a missing one yields
                // ConflictFailure.Invalid.
                val address = getSelectedAddress().asFlow().first()
                    ?: return Result.Error(ConflictFailure.Invalid)

                OrderCreationParams.DeliveryParams(
                    products.orEmpty(),
                    productsInWinterMenu,
                    address,
                    totals.deliveryPartner,
                    totals.deliveryProductId,
                    totals.deliveryPrice
                )
            }
        }
        // With no unavailable items the expected sum is serviceTotalSum; otherwise an
        // UnavailableItems error is carried forward as totalsBefore, and the private invoke reads
        // its ids back and reports them.
        val cartAmount: Result<Double> = if (totals.unavailableItems.isNullOrEmpty()) {
            Result.Success(totals.serviceTotalSum)
        } else {
            val cartIds = mutableListOf<Long>()
            val offerIds = mutableMapOf<String, String>()
            totals.unavailableItems?.forEach { item ->
                if (item is CompoundItem.CompoundProduct) {
                    cartIds.add(item.product.productId)
                } else if (item is CompoundItem.CompoundSpecial.CompoundOffer) {
                    // Offers are keyed by actualOfferId, or by specialId when that is null, with
                    // an empty message; repeated keys collapse into one entry.
                    offerIds[item.actualOfferId ?: item.specialId] = ""
                }
            }
            Result.Error(
                UnavailableItems(
                    emptyList(),
                    emptyList(),
                    emptyList(),
                    cartIds,
                    offerIds
                )
            )
        }
        // isJustGetAmountWithoutService is passed on as isCheckProductSum and isNeedCheckDialog is
        // passed on as is, so the amount and demand-dialog checks follow the caller's flags.
        return invoke(bindId, params, cart, compound, cartAmount, isJustGetAmountWithoutService, isNeedCheckDialog)
    }

    /**
     * For callers that already hold order params and an expected total: the cart and compound are
     * read fresh, cleaned the same way as in the first overload, and the total is passed on as a
     * success.
     */
    suspend operator fun invoke(
        bindId: String,
        clientParams: OrderCreationParams,
        totalSum: Double,
        isCheckProductSum: Boolean = false,
        isNeedCheckDialog: Boolean = false
    ): Result<VerifyCartData> {
        val cart: List<CartItem> =
            when (val result = getCartItems().asFlow().first()) {
                is Result.Success -> result.data
                is Result.Error -> return result
            }

        val compound: List<CompoundItem> =
            when (val result = getCartCompoundItems(bindId, clientParams.distributionChannel, false).asFlow().first()) {
                is Result.Success -> result.data
                is Result.Error -> return result
            }

        // isNeedCheckDialog is passed on here, so this path compares demand coefficients against
        // the baseline left by earlier calls on the same object.
        return invoke(
            bindId,
            clientParams,
            cart.map { item -> item.removeDefaultComposition(compound.find { it.cartId == item.cartId }) },
            compound.map { it.removeDefaultComposition() },
            Result.Success(totalSum),
            isCheckProductSum,
            isNeedCheckDialog
        )
    }

    /**
     * Runs the shared verification; the order of checks decides the result: item problems first,
     * then the amount comparison, and WrongAmount last.
     */
    private suspend operator fun invoke(
        bindId: String,
        clientParams: OrderCreationParams,
        cart: List<CartItem>,
        compound: List<CompoundItem>,
        totalsBefore: Result<Double>,
        isCheckProductSum: Boolean = false,
        isNeedCheckDialog: Boolean = false
    ): Result<VerifyCartData> {
        // An error in totalsBefore counts as a sum of 0.0 in the amount comparison.
        val totalsBeforeSafe = totalsBefore.getOrNull() ?: 0.0

        // The café check and the server total run concurrently in this scope; returning the
        // total's error leaves the scope after the café check has already been awaited.
        return coroutineScope {
            val verifyForMcCafeAsync = async { verifyCartForCafeProducts(bindId, cart) }
            // The store id is null when the restaurant lookup yields null.
            val totalAsync = async { orderingRepo.getOrderTotal(getStoreId(bindId), cart, clientParams) }

            val cafe = verifyForMcCafeAsync.await()

            val totalsAfter = when (val result = totalAsync.await()) {
                is Result.Success -> result.data
                is Result.Error -> return@coroutineScope result
            }

            // first: whether to show the demand dialog, second: direction of the coefficient change
            val pairDialog = if (!isNeedCheckDialog || clientParams.distributionChannel != DistributionChannel.DELIVERY)
                Pair(false, 0)
            else {
                // The coefficient comes from the store and partner suitable for the delivery
                // address; a missing address or a null result counts as 1.
                val demandCoefficient = ((clientParams as? OrderCreationParams.DeliveryParams)?.address?.let {
                    getSuitableRestaurantAndPartner2.getShortStoreAndPartner(it)?.demandCoefficient ?: 1
                } ?: 1)
                // Example: the baseline is 1 and the fetched value is 2, giving Pair(true, 1) and
                // a baseline of 2. A later call fetching 1 gives Pair(true, -1), and an equal
                // value gives Pair(false, 0).
                when {
                    currentDemandCoefficient < demandCoefficient -> {
                        currentDemandCoefficient = demandCoefficient
                        Pair(true, 1)
                    }
                    currentDemandCoefficient == demandCoefficient -> {
                        Pair(false, 0)
                    }
                    else -> {
                        currentDemandCoefficient = demandCoefficient
                        Pair(true, -1)
                    }
                }
            }

            // Only an UnavailableItems failure built by the first overload carries ids forward;
            // any other error contributes empty sets.
            val totalErrorFailure = (totalsBefore as? Result.Error)?.failure as? UnavailableItems
            val (errorCartIds, errorOfferIds) = totalErrorFailure?.let {
                it.cartProductIds.toSet() to it.offerErrors
            } ?: (emptySet<Long>() to emptyMap<String, String>())
            val unavailableProductIds = totalsAfter.unavailableProductIds.toSet()
            val noPriceProductIds = mutableListOf<Long>()
            // Collects ids of products the server returned without a price. Items already reported
            // as unavailable or as cart errors are skipped, so one product is not listed under two
            // reasons.
            compound.forEach { product ->
                noPriceProductIds.addAll(when (product) {
                    is CompoundItem.CompoundProduct -> {
                        if (product.cartId in totalsAfter.noPriceCartIds &&
                            !product.containsProduct(unavailableProductIds) &&
                            !product.containsProduct(errorCartIds)) {
                            listOf(product.product.productId)
                        } else {
                            emptyList()
                        }
                    }
                    is CompoundItem.CompoundSpecial.CompoundOffer -> {
                        // Offer products are looked up by offer id. Both plain offer products and
                        // the product inside each product set are checked against the listed cart
                        // ids.
                        val productsIds = totalsAfter.offerNoPriceCartIds[product.offer.id]
                        if (productsIds.isNullOrEmpty()) {
                            emptyList()
                        } else {
                            val offerProducts = product.products + product.productSets.map { it.second }
                            offerProducts.mapNotNull {
                                if (it.cartId in productsIds &&
                                    !it.containsProduct(unavailableProductIds) &&
                                    !it.containsProduct(errorCartIds)) {
                                    it.product.productId
                                } else {
                                    null
                                }
                            }
                        }
                    }
                })
            }

            // Any carried cart or offer error, new offer error or blocked café product fails
            // verification. So does any compound item that holds an unavailable or unpriced
            // product id.
            if (errorCartIds.isNotEmpty() || errorOfferIds.isNotEmpty() || totalsAfter.offerErrors.isNotEmpty() || cafe.isNotEmpty() ||
                containsIn(compound, unavailableProductIds + noPriceProductIds)) {
                val unavailableData = UnavailableItems(
                    cafe,
                    noPriceProductIds,
                    unavailableProductIds.toList(),
                    errorCartIds.toList(),
                    errorOfferIds + totalsAfter.offerErrors
                )
                Result.Error(
                    unavailableData
                )
            } else if (!isCheckProductSum &&
                totalsBeforeSafe + totalsAfter.serviceFee.uPrice.toDoubleOrNull().double_() == totalsAfter.amount ||
                isCheckProductSum && totalsBeforeSafe == totalsAfter.amount) {
                // Because && binds tighter than ||, success needs one of two cases. Without
                // isCheckProductSum, the expected sum plus the parsed service fee price must equal
                // the server amount, e.g. 500.0 + 49 = 549.0. With it, the expected sum alone must
                // equal the amount.
                Result.Success(
                    VerifyCartData(
                        totalsAfter.amount,
                        totalsAfter.recommendedProductIds,
                        totalsAfter.serviceFee,
                        pairDialog
                    )
                )
            } else {
                // On a mismatch the server's amount and service fee are returned so the caller can
                // present the new figures.
                Result.Error(
                    WrongAmount(
                        totalsAfter.amount,
                        totalsAfter.serviceFee
                    )
                )
            }
        }
    }

    /**
     * Returns true at the first item holding any of the ids, checking plain products and, for
     * specials, both their products and product-set products; an empty list gives false.
     */
    private fun containsIn(offer: List<CompoundItem>, productsIds: Set<Long>): Boolean {
        offer.forEach {
            val containsIn = when (it) {
                is CompoundItem.CompoundProduct -> {
                    it.containsProduct(productsIds)
                }
                is CompoundItem.CompoundSpecial -> {
                    it.products.find { product ->
                        product.containsProduct(productsIds)
                    } != null || it.productSets.find { set -> set.second.containsProduct(productsIds) } != null
                }
            }
            if (containsIn) {
                return true
            }
        }
        return false
    }

    /**
     * Reads the restaurant once and maps it to its storeId.
     */
    private suspend fun getStoreId(restaurantId: String): String? =
        getFullRestaurant(restaurantId).map { it?.storeId }
            .asFlow().first()

    /**
     * Returns ids of cart products that cannot be ordered here, resolved on Dispatchers.Main.
     * Without flag 4 or without a restaurant, café products are blocked. With the flag, products
     * unavailable in auto are blocked only when McAuto is the open pick-up type.
     */
    private suspend fun verifyCartForCafeProducts(restaurantId: String, cartItems: List<CartItem>): List<Long> =
        withContext(Dispatchers.Main) {
            val restaurant = getFullRestaurant(restaurantId).asFlow().first()
            val products = if (restaurant == null || !restaurant.hasFlags(4)) {
                flatMapProducts(cartItems).filter { it.isMcCafe() }
            } else {
                // only a single opened pick-up type of McAuto restricts the products
                val openedType = getPickUpTypeInfoListShared(restaurant).asFlow().first()
                    .filter { it.isOpenNow }
                    .singleOrNull()?.type
                // singleOrNull gives null when no type or several types are open, so nothing is
                // blocked in those cases.
                if (openedType is PickUpType.McAuto) {
                    flatMapProducts(cartItems).filter { !it.isAvailableInAuto() }
                } else {
                    emptyList()
                }
            }
            products.map { it.productId }
        }

    /**
     * Only top-level product ids of products and offers are gathered, not their compositions. The
     * LinkedHashSet drops duplicates while keeping first-seen order.
     */
    private suspend fun flatMapProducts(cartItems: List<CartItem>): List<CommonProduct> {
        val productIds = LinkedHashSet<Long>()
        cartItems.forEach { item ->
            if (item is CartItem.CartProduct) {
                productIds.add(item.productId)
            } else if (item is CartItem.CartSpecial.CartOffer) {
                item.products.forEach { productIds.add(it.productId) }
                item.productSets.forEach { productIds.add(it.second.productId) }
            }
        }
        // All ids go into a single repository lookup as varargs.
        return productRepo.getProductByIds(*productIds.toLongArray()).asFlow().first()
    }

    /**
     * Successful result: the server amount, its recommendations and service fee, plus the dialog
     * flag and coefficient direction.
     */
    data class VerifyCartData(
        val amount: Double,
        val recommendedProductIds: List<Long> = emptyList(),
        val serviceFee: ServiceFee = getDefaultServiceFee(),
        val pairDialog: Pair<Boolean, Int> = Pair(false, 0)
    )

    /**
     * Failure listing café-blocked, unpriced, outage and cart product ids, and offer errors keyed
     * by offer id.
     */
    data class UnavailableItems(
        val mcCafeProductIds: List<Long>,
        val noPriceProductIds: List<Long>,
        val outageProductIds: List<Long>,
        val cartProductIds: List<Long>,
        val offerErrors: Map<String, String>
    ) : Failure.FeatureFailure()

    data class WrongAmount(
        val amount: Double,
        val serviceFee: ServiceFee
    ) : Failure.FeatureFailure()

    companion object {

        /**
         * A compound of the wrong type, or null, leaves the cart item unchanged.
         */
        fun CartItem.removeDefaultComposition(compound: CompoundItem?): CartItem =
            when (this) {
                is CartItem.CartProduct ->
                    (compound as? CompoundItem.CompoundProduct)?.let { removeDefaultComposition(this, it) } ?: this
                is CartItem.CartSpecial.CartOffer ->
                    (compound as? CompoundItem.CompoundSpecial.CompoundOffer)?.let { removeDefaultComposition(this, it) }
                        ?: this
            }

        private fun removeDefaultComposition(
            product: CartItem.CartProduct,
            compound: CompoundItem.CompoundProduct
        ): CartItem.CartProduct {
            // Composition entries with no matching compound addon are kept as is; matched ones
            // recurse so nested composition is cleaned too. The kept-or-dropped decision compares
            // the cart item's quantity with the addon's default.
            val composition = product.composition.mapNotNull { item ->
                val addon = compound.composition.find { it.compoundProduct.cartId == item.cartId }
                if (addon != null) {
                    // default quantity of a skippable composition is not sent
                    if (!compound.canSkipComposition || addon.defaultQuantity != item.quantity) {
                        removeDefaultComposition(item, addon.compoundProduct)
                    } else {
                        null
                    }
                } else {
                    item
                }
            }
            // Choices are never dropped, only cleaned inside.
            val choices = product.choices.map { choice ->
                compound.choices.find { it.compoundProduct.cartId == choice.cartId }
                    ?.let { removeDefaultComposition(choice, it.compoundProduct) }
                    ?: choice
            }
            return product.copy(choices = choices, composition = composition)
        }

        private fun removeDefaultComposition(
            offer: CartItem.CartSpecial.CartOffer,
            compound: CompoundItem.CompoundSpecial.CompoundOffer
        ): CartItem.CartSpecial.CartOffer {
            val products = offer.products.map { product ->
                compound.products.find { it.cartId == product.cartId }
                    ?.let { removeDefaultComposition(product, it) }
                    ?: product
            }
            // Each product set keeps its setId; only the product is cleaned when a compound
            // product with the same cartId exists.
            val productSets = offer.productSets.map { (setId, product) ->
                val compoundProduct = compound.productSets.find { it.second.cartId == product.cartId }?.second
                if (compoundProduct != null) {
                    setId to removeDefaultComposition(product, compoundProduct)
                } else {
                    setId to product
                }
            }
            return offer.copy(products = products, productSets = productSets)
        }

        fun CompoundItem.removeDefaultComposition(): CompoundItem =
            when (this) {
                is CompoundItem.CompoundProduct -> removeDefaultComposition(this)
                is CompoundItem.CompoundSpecial.CompoundOffer -> removeDefaultComposition(this)
            }

        /**
         * Drops addons at their default quantity when the product allows skipping composition. For
         * example, with a default of 1, a quantity of 1 is removed while 2 is kept and cleaned
         * recursively.
         */
        private fun removeDefaultComposition(product: CompoundItem.CompoundProduct): CompoundItem.CompoundProduct {
            val composition = product.composition.mapNotNull { addon ->
                if (product.canSkipComposition && addon.defaultQuantity == addon.compoundProduct.quantity) {
                    null
                } else {
                    addon.copy(compoundProduct = removeDefaultComposition(addon.compoundProduct))
                }
            }
            val choices = product.choices.map { addon ->
                addon.copy(compoundProduct = removeDefaultComposition(addon.compoundProduct))
            }
            return product.copy(composition = composition, choices = choices)
        }

        private fun removeDefaultComposition(
            offer: CompoundItem.CompoundSpecial.CompoundOffer
        ): CompoundItem.CompoundSpecial.CompoundOffer {
            val products = offer.products.map { removeDefaultComposition(it) }
            // Product sets keep their setId while each product is cleaned.
            val productSets = offer.productSets.map { (setId, product) ->
                setId to removeDefaultComposition(product)
            }
            return offer.copy(products = products, productSets = productSets)
        }
    }
}
