/*
 * Checks a cart against a restaurant's catalog and hands the outcome to
 * VerifyCartAmountContinuation, which runs inside coroutineScope. Both calculateTotals and
 * verifyCart take the first value of the cart-item and catalog sources, stop at the first
 * Result.Error, merge each cart item with the catalog entry sharing its cartId through CartMerger,
 * and pass on a copied catalog. verifyCart also finds the menu type for the current day part, asks
 * calculateCartTotals for totals and turns unavailable items into an UnavailableItems failure.
 * loadCartProducts fetches the products a cart refers to, and the nested failure and data types
 * carry outcomes.
 */
package unnamed

import ru.ralnotra.android.domain.catalog.CatalogRepository

import androidx.lifecycle.asFlow
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Failure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.ordering.AccruedBonuses
import ru.ralnotra.android.common.model.ordering.Address
import ru.ralnotra.android.common.model.ordering.CartItem
import ru.ralnotra.android.common.model.ordering.CartItem.CartProduct
import ru.ralnotra.android.common.model.ordering.CartItem.CartSpecial
import ru.ralnotra.android.common.model.ordering.CompoundItem
import ru.ralnotra.android.common.model.ordering.CompoundItem.CompoundProduct
import ru.ralnotra.android.common.model.ordering.CompoundItem.CompoundSpecial.CompoundOffer
import ru.ralnotra.android.common.model.ordering.OrderCreationParams
import ru.ralnotra.android.common.model.ordering.ServiceFee
import ru.ralnotra.android.common.model.ordering.TotalDeliveryInfoData
import ru.ralnotra.android.common.model.ordering.partitionOrderProducts
import ru.ralnotra.android.common.model.restaurants.DayPartSchedule
import ru.ralnotra.android.common.model.restaurants.toDayTime
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel

/**
 * Each dependency is stored as given; apart from these, bonusLimit is the only state the class
 * keeps.
 */
class CartVerifier(
    val menuRepository: DependencyHolder6,
    val scheduleRepository: CartTotalsCalculator,
    val catalogRepository: CatalogRepository,
    val orderRepository: DataSourceMerger,
    val deliveryRepository: PickUpTypeFactory,
    val userRepository: OfferOrderingRepository,
    val timeRepository: TimeZoneResolver,
    val restaurantRepository: OrderStore,
    val addressRepository: AddressRepository,
    val priceRepository: CatalogProductSource,
    val bonusRepository: BonusRepository,
    val configRepository: DeliveryAddressRepository
) {

    /**
     * Starts at 1 and is replaced only by verifyCart, for a delivery check with allStickers set,
     * with the totals' demandCoefficient; the value stays on this instance across later calls.
     */
    var bonusLimit = 1

    /**
     * Loads cart items before the catalog and returns the first Error it meets; customTotal is
     * wrapped as Result.Success so the continuation gets a Result here too, as it does from
     * verifyCart.
     */
    suspend fun calculateTotals(restaurantId: String, meta: OrderCreationParams, customTotal: Double, scope: Boolean): Result<*> {
        // asFlow().first() suspends until the source emits once and uses only that value, so later
        // updates are not seen by this call.
        val result = menuRepository.menuItems.getAll().asFlow().first()
        val menu = when (result) {
            is Result.Success<*> -> result.data
            is Result.Error -> return result
        }
        val distributionChannel = meta.distributionChannel
        val result1 = catalogRepository.getCatalogData(restaurantId, distributionChannel, false, false).asFlow().first()
        val catalog = when (result1) {
            is Result.Success<*> -> result1.data
            is Result.Error -> return result1
        }
        // A cart item with no catalog entry of the same cartId is merged with null, which
        // mergeItem returns unchanged.
        val productSets =
            menu.map { product -> CartMerger.mergeItem(product, catalog.find { it.cartId == product.cartId }) }
        val catalogItemsV1 = catalog.map { CartMerger.copyCompoundItem(it) }
        // The continuation receives this verifier plus the caller's order parameters and scope
        // flag.
        return coroutineScope(
            VerifyCartAmountContinuation(meta, this, restaurantId, productSets, scope, Result.Success(customTotal), catalogItemsV1)
        )
    }

    /**
     * Proceeds only for data bound to a restaurant; any other bind type yields
     * ConflictFailure.Invalid before anything is loaded. Here the catalog loads before the cart
     * items, the reverse of calculateTotals.
     */
    suspend fun verifyCart(data: BoundData<*>, scope: Boolean, allStickers: Boolean): Result<*> {
        val restaurantId: String
        val distributionChannel: DistributionChannel
        when (data.bindType) {
            BoundData.BindType.RESTAURANT -> {
                restaurantId = data.restaurantId
                // The cast throws if the channel held by data is not a DistributionChannel.
                distributionChannel = data.channel as DistributionChannel
            }
            else -> return Result.Error(ConflictFailure.Invalid)
        }
        val result = catalogRepository.getCatalogData(restaurantId, distributionChannel, false, false).asFlow().first()
        val loadedCatalog = when (result) {
            is Result.Success<*> -> result.data
            is Result.Error -> return result
        }

        val menuResult = menuRepository.menuItems.getAll().asFlow().first()
        val loadedMenu = when (menuResult) {
            is Result.Success<*> -> menuResult.data
            is Result.Error -> return menuResult
        }
        val cartList = loadedMenu.map { product -> CartMerger.mergeItem(product, loadedCatalog.find { it.cartId == product.cartId }) }
        val loadedCatalogV1 = loadedCatalog.map { CartMerger.copyCompoundItem(it) }
        // partitionOrderProducts splits the copied catalog into a pair of products and offers;
        // products may be null and is replaced by an empty list when the order parameters are
        // built.
        val cartInfo = loadedCatalogV1.partitionOrderProducts()
        val products = cartInfo.first
        val offers = cartInfo.second
        // The toDayTime value of the resolved time zone becomes the third argument of
        // calculateCartTotals.
        val customTotal = timeRepository.resolveTimeZone(data).toDayTime()

        // With no else branch, this expression covers every DistributionChannel value: delivery
        // reads addresses and restaurant reads restaurant orders, both keyed by restaurantId.
        val delivery = when (distributionChannel) {
            DistributionChannel.DELIVERY -> {
                addressRepository.addresses(restaurantId)
            }
            DistributionChannel.RESTAURANT -> {
                restaurantRepository.restaurantOrders(restaurantId)
            }
        }
        // The emitted value is cast to a nullable DayPartSchedule, so a null emission means no
        // schedule and no menu type.
        val schedule = delivery.asFlow().first() as DayPartSchedule?
        val dayPart = if (schedule == null) {
             null
        } else {
          schedule.availableNow
        }
        // menuType stays null when there is no schedule or nothing is available now, and
        // calculateCartTotals then receives that null.
        val menuType = if (schedule == null || dayPart == null) {
             null
        } else {
            dayPart.menuType
        }
        // Totals use the catalog as loaded, not the copy made by copyCompoundItem.
        val totals = scheduleRepository.calculateCartTotals(loadedCatalog, menuType, customTotal, distributionChannel)
        if (allStickers && distributionChannel == DistributionChannel.DELIVERY) {
            bonusLimit = totals.demandCoefficient
        }
        // A delivery order needs the address emitted by bonusRepository; if it is null the call
        // returns ConflictFailure.Invalid and the continuation never runs. Other channels build
        // MOPParams with no address.
        val activeOrder = when (distributionChannel) {
            DistributionChannel.DELIVERY -> {
                val address = (bonusRepository.address.asFlow().first() as Address?)
                    ?: return Result.Error(ConflictFailure.Invalid)
                OrderCreationParams.DeliveryParams(products ?: emptyList(), offers, address)
            }
            else -> {
                OrderCreationParams.MOPParams(products ?: emptyList(), offers, null)
            }
        }

        // Any unavailable item turns the result into an error even though totals were computed;
        // only when there are none does the service total sum become the success value.
        val errorResult = if (totals.unavailableItems.isNullOrEmpty().not()) {
            val cartProductIds = arrayListOf<Long>()
            val offerErrors: LinkedHashMap<String, String> = linkedMapOf()
            totals.unavailableItems?.forEach { compoundItem ->
                when (compoundItem) {
                    is CompoundProduct -> {
                        cartProductIds.add(compoundItem.product.id)
                    }
                    is CompoundOffer -> {
                        // The key is actualOfferId, or specialId when that is null, with an empty
                        // message; the map keeps first-seen order and collapses repeats. For
                        // example a product id 42 and an offer with specialId "s1" and no actual
                        // id give cartProductIds [42] and offerErrors {"s1": ""}.
                        offerErrors[compoundItem.actualOfferId ?: compoundItem.specialId] = ""
                    }
                }
            }
            // Only cart product ids and offer errors are filled; the other three id lists are
            // always empty on this path.
            val errors = UnavailableItems(emptyList(), emptyList(), emptyList(), cartProductIds, offerErrors)
            Result.Error(errors)
        } else {
            val cost = totals.serviceTotalSum
            Result.Success(cost)
        }
        // Unlike calculateTotals, the flag handed to the continuation here is fixed at false, and
        // the precomputed success or UnavailableItems error goes where calculateTotals passes its
        // wrapped customTotal.
        return coroutineScope(
            VerifyCartAmountContinuation(activeOrder, this, restaurantId, cartList, false, errorResult, loadedCatalogV1)
        )
    }

    /**
     * Returns the first value emitted by getProductsByIds for every product id the cart names at
     * its top level: plain products, offer member products and the product in each offer set
     * entry. Composition and choices are not walked.
     */
    suspend fun loadCartProducts(items: List<CartItem>): Any? {
        // The linked set drops repeats and keeps first-seen order; for a product 5 and an offer
        // with members 5 and 7 and a set entry holding 9, the ids sent are 5, 7, 9. An empty cart
        // sends no ids.
        val haveProductIds = LinkedHashSet<Long>()
        for (item in items) {
            when (item) {
                is CartProduct -> haveProductIds.add(item.productId)
                is CartSpecial.CartOffer -> {
                    item.products.forEach { haveProductIds.add(it.productId) }
                    item.productSets.forEach { haveProductIds.add(it.second.productId) }
                }
            }
        }
        return priceRepository.getProductsByIds(*haveProductIds.toLongArray()).asFlow().first()
    }

    /**
     * Works on trees where a product holds composition and choice products, each matched to its
     * counterpart by cartId and handled recursively.
     */
    object CartMerger {

        /**
         * The cart item's kind picks the branch, and a catalog item of a different kind leaves the
         * cart item unchanged.
         */
        fun mergeItem(item: CartItem, catalogItem: CompoundItem?): CartItem {
            return when (item) {
                is CartItem.CartProduct -> {
                    if (catalogItem is CompoundItem.CompoundProduct)
                        mergeProduct(item, catalogItem)
                    else item
                }
                is CartItem.CartSpecial.CartOffer -> {
                    // Offer members and set entries are each matched separately by cartId within
                    // this catalog offer; members with no match are kept as they are.
                    if (catalogItem is CompoundItem.CompoundSpecial.CompoundOffer) {
                        val productList = item.products.mapTo(mutableListOf()) { cartProduct ->
                            catalogItem.products
                                .find { it.cartId == cartProduct.cartId }
                                ?.let { productItem -> mergeProduct(cartProduct, productItem) }
                                ?: cartProduct
                        }
                        // Set entries are matched on the cartId of their product, and the entry's
                        // first component is carried over from the cart side unchanged.
                        val productSetList = item.productSets.mapTo(mutableListOf()) { (productId, cartProduct) ->
                            val productItem = catalogItem.productSets
                                .find { it.second.cartId == cartProduct.cartId }
                                ?.second
                            val result = if (productItem != null) {
                                mergeProduct(cartProduct, productItem)
                            } else {
                                cartProduct
                            }
                            productId to result
                        }
                        item.copy(products = productList, productSets = productSetList)
                    } else item
                }
            }
        }

        /**
         * Rebuilds a catalog item with every product in it passed through copyCompoundProduct,
         * which is where skippable default compositions are removed.
         */
        fun copyCompoundItem(item: CompoundItem): CompoundItem {
            return when (item) {
                is CompoundItem.CompoundProduct -> {
                    copyCompoundProduct(item)
                }
                is CompoundItem.CompoundSpecial.CompoundOffer -> {
                    val productList = item.products.mapTo(mutableListOf()) { copyCompoundProduct(it) }
                    val productSetList = item.productSets.mapTo(mutableListOf()) { (productId, product) ->
                        productId to copyCompoundProduct(product)
                    }
                    item.withProducts(products = productList, productSets = productSetList)
                }
            }
        }

        // Compositions still at their default quantity are dropped when the product allows skipping them.
        fun mergeProduct(product: CartProduct, catalogProduct: CompoundProduct): CartProduct {
            // Each cart composition item is looked up by cartId in the catalog product's
            // composition; unmatched items stay as they are, and matched ones are merged
            // recursively unless dropped.
            val compositionList = product.composition.mapNotNullTo(mutableListOf()) { compositionItem ->
                val selected = catalogProduct.composition.find { it.compoundProduct.cartId == compositionItem.cartId }
                if (selected != null) {
                    // The cart's own quantity is what gets compared: with a default quantity of 1,
                    // a cart quantity of 1 drops the item while 2 keeps and merges it.
                    if (catalogProduct.canSkipComposition && selected.defaultQuantity == compositionItem.quantity) {
                        null
                    } else {
                        mergeProduct(compositionItem, selected.compoundProduct)
                    }
                } else {
                    compositionItem
                }
            }

            // Choices are never dropped; unmatched ones pass through unchanged.
            val products = product.choices.mapTo(mutableListOf()) { cartProduct ->
                catalogProduct.choices
                    .find { it.compoundProduct.cartId == cartProduct.cartId }
                    ?.let { compoundProduct -> mergeProduct(cartProduct, compoundProduct.compoundProduct) }
                    ?: cartProduct
            }

            return product.copy(composition = compositionList, choices = products)
        }

        /**
         * Copies a catalog product tree recursively, applying the skipping rule at every level of
         * composition.
         */
        fun copyCompoundProduct(product: CompoundProduct): CompoundProduct {
            val compositionList = product.composition.mapNotNullTo(mutableListOf()) { compositionItem ->
                when {
                    // Unlike mergeProduct, this compares the default quantity with the nested
                    // product's own quantity, and the test uses the outer product's
                    // canSkipComposition flag.
                    product.canSkipComposition && compositionItem.defaultQuantity == compositionItem.compoundProduct.quantity -> null
                    else -> compositionItem.withCompoundProduct(copyCompoundProduct(compositionItem.compoundProduct))
                }
            }

            // Every choice is kept and copied recursively.
            val choices = product.choices.mapTo(mutableListOf()) { compositionItem ->
                compositionItem.withCompoundProduct(copyCompoundProduct(compositionItem.compoundProduct))
            }

            return product.withComposition(compositionList, choices)
        }
    }

    /**
     * Failure reported when items cannot be ordered; offerErrors maps offer ids to messages, which
     * verifyCart leaves empty.
     */
    data class UnavailableItems(
        val mcCafeProductIds: List<Long>,
        val noPriceProductIds: List<Long>,
        val outageProductIds: List<Long>,
        val cartProductIds: List<Long>,
        val offerErrors: LinkedHashMap<String, String>
    ) : Failure.FeatureFailure()

    /**
     * Failure carrying a store id; data class equality compares only that id.
     */
    data class WrongStoreId(val newStoreId: String) : Failure.FeatureFailure()

    /**
     * Has no fields, so equals treats any two instances as equal and hashCode returns one
     * constant, which keeps the two consistent; toString prints fixed text.
     */
    class WrongAmount : Failure.FeatureFailure() {

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is WrongAmount) {
                return false
            }
            return 0.0.compareTo(0.0) == 0
        }

        override fun hashCode(): Int {
            return 0.0.hashCode()
        }

        override fun toString(): String = "WrongAmount(amount=0.0, serviceFee=null)"
    }

    /**
     * Holder for a verified cart; only totalDeliveryInfoData and charitySum may be null, and
     * equality compares all eleven fields.
     */
    data class VerifyCartData(
        val amount: Double,
        val recommendedProductIds: List<Long>,
        val serviceFee: ServiceFee,
        val pairDialog: Pair<Boolean, Int>,
        val totalDeliveryInfoData: TotalDeliveryInfoData?,
        val totalWithoutServices: Double,
        val storeIdFromServer: String,
        val maxRedeemBonuses: Double,
        val accruedBonuses: AccruedBonuses,
        val bonusModalText: String,
        val charitySum: Double?
    )
}
