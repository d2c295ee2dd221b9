/*
 * Builds a live list of CompoundItem values for one restaurant's cart by joining the cart items
 * with the ordering catalog, the restaurant's offers and awards, and the full product records for
 * every id the cart touches. invoke wires LiveData chains with switchMap, so a new cart, catalog,
 * product set or offer list recomputes the result, and any upstream Result.Error replaces the
 * items. The companion converters walk each cart product against its catalog entry and recursively
 * build composition, choice and can-add addons. All of them share one mutable catalog fallback,
 * catalogSafe.
 */
package ru.ralnotra.android.domain.ordering.cart

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers

import ru.ralnotra.android.common.model.BindParams
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.model.catalog.Product
import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.common.model.ordering.CartItem
import ru.ralnotra.android.common.model.ordering.CompoundItem
import ru.ralnotra.android.common.util.combineLatest
import ru.ralnotra.android.common.util.combineWith
import ru.ralnotra.android.datasource.api.model.ordering.CatalogItemDto
import ru.ralnotra.android.datasource.api.model.ordering.ChoiceItemDto
import ru.ralnotra.android.datasource.api.model.ordering.CompositionItemDto
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.datasource.api.model.ordering.ProductClass
import ru.ralnotra.android.domain.cart.CartRepository
import ru.ralnotra.android.domain.cart.GetCartItemsUseCase
import ru.ralnotra.android.domain.ordering.GetOrderingCatalogUseCase
import ru.ralnotra.android.domain.ordering.GetOrderingComplexProductsUseCase
import ru.ralnotra.android.domain.ordering.OrderingRepository

/**
 * The constructor only stores its dependencies. Requests start in invoke, and cartRepo is read
 * only while filtering offers.
 */
class GetCartCompoundItemsUseCase @Inject constructor(
    private val getCartItemsUseCase: GetCartItemsUseCase,
    private val getOrderingCatalogUseCase: GetOrderingCatalogUseCase,
    private val orderingRepo: OrderingRepository,
    private val cartRepo: CartRepository,
    private val getOrderingComplexProductsUseCase: GetOrderingComplexProductsUseCase
) {

    /**
     * renewAwards goes to the catalog, offers and awards requests alike. These three source
     * LiveData objects are created once per invoke call, before the cart is observed. Every later
     * cart emission reuses them instead of requesting again.
     */
    operator fun invoke(
        restaurantId: String,
        distributionChannel: DistributionChannel,
        useCompositionDefaultQuantity: Boolean,
        renewAwards: Boolean = false
    ): LiveData<Result<List<CompoundItem>>> {
        val catalog = getOrderingCatalogUseCase(
            BindParams(
                BoundData(BoundData.BindType.RESTAURANT, restaurantId, emptySet()),
                renewAwards
            )
        )
        // Offers arrive grouped in sections and are flattened into one list. A section whose
        // offers are null adds nothing, and an error passes on unchanged.
        val offers = orderingRepo.getOrderingOffers(restaurantId, renewAwards, distributionChannel).map {
            when (it) {
                is Result.Success -> Result.Success(it.data.sections.flatMap { it.offers.orEmpty() })
                is Result.Error -> it
            }
        }
        // Awards already come as a list of offers, so they need no section flattening.
        val awards = orderingRepo.getOrderingAwardsForRestaurant(restaurantId, renewAwards)

        // switchMap drops the whole pipeline built for the previous cart each time the cart emits,
        // so old and new cart contents never mix. A cart error is wrapped in a LiveData that holds
        // it as the result.
        return getCartItemsUseCase().switchMap { cartItems ->
            when (cartItems) {
                is Result.Success -> {
                    // Only the offer sources that this cart needs are observed. The list is then
                    // narrowed to the offers the cart refers to.
                    val cartOffers = combineOffersSources(
                        offers,
                        awards,
                        cartItems.data
                    ).filterCartOffers(cartItems.data)
                    // Each catalog emission rebuilds the product ids and everything downstream. A
                    // catalog error becomes the result.
                    catalog.switchMap {
                        when (it) {
                            is Result.Success -> {
                                // The id set is computed on Dispatchers.Default because it walks
                                // every cart product and its nested addons. distinctUntilChanged
                                // compares sets by equality, so when the catalog re-emits the same
                                // ids, products are not fetched again.
                                val productIds = liveData(Dispatchers.Default) {
                                    emit(cartItems.data.flatMapToProductIds(it.data.productsMap))
                                }.distinctUntilChanged()
                                // With no ids, no product request is made and the product list is
                                // empty.
                                val products = productIds.switchMap { ids ->
                                    if (ids.isNotEmpty())
                                        getOrderingComplexProductsUseCase(
                                            ids,
                                            it.data
                                        ) else MutableLiveData(emptyList())
                                }

                                // Recomputed whenever products or offers change. The cart items
                                // captured above stay fixed for this pipeline.
                                combineLatest(products, cartOffers).switchMap { (products, offers) ->
                                    liveData(Dispatchers.Default) {
                                        // An offers error becomes the whole result, even when
                                        // products loaded fine.
                                        val result = when (offers) {
                                            is Result.Success -> {
                                                val orderingOffers = offers.data
                                                // Keyed by productId. If two products share an id,
                                                // the last one wins.
                                                val orderingProducts = products.associateBy { it.productId }
                                                // One compound item per cart item, kept in cart
                                                // order.
                                                val compoundItems = cartItems.data.map { item ->
                                                    when (item) {
                                                        is CartItem.CartSpecial.CartOffer -> {
                                                            val orderingOffer =
                                                                orderingOffers.find {
                                                                    // A cart offer matches on either its actualOfferId
                                                                    // or its offerId, and the first matching offer in
                                                                    // list order is used. When none matches, a dummy
                                                                    // offer built from actualOfferId, the award flag and
                                                                    // the title keeps the item in the result.
                                                                    it.id == item.actualOfferId || it.id == item.offerId
                                                                } ?: Offer.createDummyOffer(item.actualOfferId, item.isAward, item.title)
                                                            item.toCompoundOffer(
                                                                orderingOffer,
                                                                orderingProducts,
                                                                it.data.productsMap,
                                                                distributionChannel,
                                                                useCompositionDefaultQuantity
                                                            )
                                                        }
                                                        is CartItem.CartProduct -> {
                                                            // The raw catalog entries are passed along for the
                                                            // addon lookups done during conversion.
                                                            item.toCompoundProduct(
                                                                orderingProducts,
                                                                it.data.productsMap,
                                                                distributionChannel,
                                                                useCompositionDefaultQuantity
                                                            )
                                                        }
                                                    }
                                                }
                                                Result.Success(compoundItems)
                                            }
                                            is Result.Error -> offers
                                        }
                                        emit(result)
                                    }
                                }

                            }
                            is Result.Error -> MutableLiveData(it)
                        }
                    }
                }
                is Result.Error -> MutableLiveData(cartItems)
            }
        }
    }

    /**
     * Scans the cart once to choose which sources to observe. For example, a cart with one award
     * and no plain offers returns awards directly. A cart with neither gets a ready empty success,
     * and neither source is observed.
     */
    private fun combineOffersSources(
        offers: LiveData<Result<List<Offer>>>,
        awards: LiveData<Result<List<Offer>>>,
        cartItems: List<CartItem>
    ): LiveData<Result<List<Offer>>> {
        var hasOffer = false
        var hasAward = false
        for (item in cartItems) {
            if (item is CartItem.CartSpecial.CartOffer) {
                if (item.isAward) hasAward = true else hasOffer = true
            }
        }
        return when {
            // When both sources are needed, two successes are concatenated with offers first. An
            // error from either side wins over the other's success, and when both fail the offers
            // error is returned.
            hasAward && hasOffer -> combineLatest(offers, awards).map { (offer, award) ->
                when {
                    offer is Result.Success -> {
                        when (award) {
                            is Result.Success -> Result.Success(offer.data + award.data)
                            is Result.Error -> award
                        }
                    }
                    award is Result.Success -> {
                        when (offer) {
                            is Result.Success -> Result.Success(offer.data + award.data)
                            is Result.Error -> offer
                        }
                    }
                    offer is Result.Error -> offer
                    award is Result.Error -> award
                    else -> Result.Success(emptyList())
                }
            }
            hasAward -> awards
            hasOffer -> offers
            else -> MutableLiveData(Result.Success(emptyList()))
        }
    }

    /**
     * Narrows the offers to those the cart references, then records whether every cart offer found
     * a match.
     */
    private fun LiveData<Result<List<Offer>>>.filterCartOffers(
        cartItems: List<CartItem>
    ): LiveData<Result<List<Offer>>> {
        return map { result ->
            when (result) {
                is Result.Success -> {
                    val allOffers = result.data
                    val cartOffers = cartItems.filterIsInstance<CartItem.CartSpecial.CartOffer>()
                    // An offer is kept only if its id is not blank and equals the offerId or
                    // actualOfferId of some cart offer. Blank ids therefore never match.
                    val filteredOffers = allOffers.filter { offer ->
                        offer.id.isNotBlank() &&
                            cartOffers.any { cartOffer -> cartOffer.offerId == offer.id || cartOffer.actualOfferId == offer.id }
                    }
                    // This is true for a cart with no offer entries, because all over an empty
                    // list is true.
                    val cartOffersContainsAll = cartOffers.all { cartOffer ->
                        filteredOffers.any { cartOffer.offerId == it.id || cartOffer.actualOfferId == it.id }
                    }
                    Result.Success(filteredOffers to cartOffersContainsAll)
                }
                is Result.Error -> result
            }
        }.switchMap { result ->
            when (result) {
                is Result.Success -> {
                    val (offers, cartOffersContainsAll) = result.data
                    // When some cart offer is unmatched, the offers stored by the cart repository
                    // fill the gap. Each stored offer whose id is not already matched is appended
                    // after the matched ones. For example, matched [A] and stored [A, B] give [A,
                    // B].
                    if (!cartOffersContainsAll) {
                        cartRepo.offersSource.map {
                            // If getOrNull yields null, nothing is appended, and the stored
                            // source's error is not propagated.
                            val allCartOffers = it.getOrNull() ?: emptyList()
                            val filteredCartOffers =
                                allCartOffers.filter { cartOffer -> offers.none { offer -> offer.id == cartOffer.id } }
                            Result.Success(offers + filteredCartOffers)
                        }
                    } else {
                        MutableLiveData(Result.Success(offers))
                    }
                }
                is Result.Error -> MutableLiveData(result)
            }
        }
    }

    /**
     * Companion members hold no instance state, so catalogSafe is shared by every instance of this
     * use case.
     */
    companion object {

        // Last non-empty catalog; nested conversions fall back to it when given an empty one.
        private var catalogSafe: Map<Long, CatalogItemDto> = emptyMap()

        /**
         * Collects every product id the cart references. This covers top-level products, the
         * product of each productSets pair, and addons nested in composition and choices at any
         * depth. For each top-level id it also adds the addon ids the catalog lists. Example: cart
         * product 5 with composition item 7 gives {5, 7} plus whatever getAddonIdsFor returns for
         * 5.
         */
        internal fun List<CartItem>.flatMapToProductIds(
            productsMap: Map<Long, CatalogItemDto>
        ): Set<Long> {
            val productIds = mutableSetOf<Long>()
            val cartIds = mutableSetOf<Long>()
            forEach { item ->
                when (item) {
                    is CartItem.CartProduct -> {
                        productIds.add(item.productId)
                        cartIds.add(item.productId)
                        cartIds += getAddonIds(item)
                    }
                    is CartItem.CartSpecial -> {
                        item.products.forEach {
                            productIds.add(it.productId)
                            cartIds.add(it.productId)
                            cartIds += getAddonIds(it)
                        }
                        item.productSets.forEach {
                            productIds.add(it.second.productId)
                            cartIds.add(it.second.productId)
                            cartIds += getAddonIds(it.second)
                        }
                    }
                }
            }
            // Catalog addon ids are looked up only for top-level ids, never for nested ones. The
            // result is a set, so duplicates collapse.
            return cartIds + productIds.flatMap { productId ->
                mutableSetOf<Long>().apply {
                    add(productId)
                    addAll(with(GetOrderingCatalogUseCase) { productsMap.getAddonIdsFor(productId) })
                }
            }
        }

        /**
         * Recurses into composition and choices, while can-adds add only their own id. The list
         * may hold duplicates; callers add it into a set.
         */
        private fun getAddonIds(product: CartItem.CartProduct): List<Long> {
            val ids = mutableListOf<Long>()
            product.composition?.forEach {
                ids += it.productId
                ids += getAddonIds(it)
            }
            product.choices?.forEach {
                ids += it.productId
                ids += getAddonIds(it)
            }
            product.canAdds?.forEach {
                ids += it.productId
            }
            return ids
        }

        /**
         * When the id is missing from the loaded products, Product.create builds one from the id
         * and title, so the item still converts.
         */
        internal fun CartItem.CartProduct.toCompoundProduct(
            products: Map<Long, Product>,
            catalog: Map<Long, CatalogItemDto>,
            distributionChannel: DistributionChannel,
            useCompositionDefaultQuantity: Boolean = false
        ): CompoundItem.CompoundProduct {
            val orderingProduct = products[productId]
                ?: Product.create(productId, title)
            return toCompoundProduct(
                orderingProduct,
                this,
                products,
                catalog,
                distributionChannel,
                useCompositionDefaultQuantity
            )
        }

        /**
         * The cart's own composition, choices and can-adds go into mutable maps keyed by
         * productId. Each catalog entry removes its match, so whatever remains afterwards is a
         * cart addon the catalog does not list, and it is later built as a stub.
         */
        private fun toCompoundProduct(
            orderingProduct: Product,
            cartItem: CartItem.CartProduct?,
            orderingProducts: Map<Long, Product>,
            catalog: Map<Long, CatalogItemDto>,
            distributionChannel: DistributionChannel,
            useCompositionDefaultQuantity: Boolean,
            offerQuantity: Int? = null
        ): CompoundItem.CompoundProduct {
            // A non-empty catalog replaces catalogSafe, while an empty one reads it instead.
            // Output for an empty catalog thus depends on the last non-empty catalog any earlier
            // call saw.
            if (catalog.isNotEmpty())
                catalogSafe = catalog
            val localCatalog = if (catalog.isNotEmpty()) catalog else catalogSafe
            val dto: CatalogItemDto? = localCatalog[orderingProduct.productId]
            // Quantity comes from the cart item when one exists. Without one, offerQuantity is
            // used only when defaults are enabled, otherwise 0. Example: a composition default of
            // 2 gives 2 with the flag on and 0 with it off.
            val quantity = cartItem?.quantity ?: (
                    if (useCompositionDefaultQuantity && offerQuantity != null) offerQuantity else 0
                    )
            // Composition is grouped into lists because the cart may hold several entries with one
            // productId. Choices and can-adds keep only the last entry per id.
            val compositionMap = cartItem?.composition?.groupBy { it.productId }?.toMutableMap()
            val choicesMap: MutableMap<Long, CartItem.CartProduct>? =
                cartItem?.choices?.associateBy { it.productId }?.toMutableMap()
            val canAddsMap: MutableMap<Long, CartItem.CartProduct>? =
                cartItem?.canAdds?.associateBy { it.productId }?.toMutableMap()
            // Can-adds follow catalog order. Entries with no productId or no loaded product are
            // skipped, and the default-quantity flag is always false here.
            val canAdds = dto?.canAdds?.mapNotNull {
                val id = (it.productId ?: return@mapNotNull null).toLong()
                val product = orderingProducts[id] ?: return@mapNotNull null
                val compoundProduct = toCompoundProduct(
                    product,
                    canAddsMap?.remove(id),
                    orderingProducts,
                    localCatalog,
                    distributionChannel,
                    false
                )
                toCompositionAddon(compoundProduct, it)
            }.orEmpty()
            val composition = mutableListOf<CompoundItem.CompoundProduct.CompositionAddon>().apply {
                dto?.composition?.forEach {
                    // Each catalog composition entry consumes every cart entry with its id and
                    // yields one addon per entry. With no cart entry, it falls back to the loaded
                    // product, using the catalog defaultQuantity as offerQuantity, and is skipped
                    // if that product was not loaded.
                    val id = (it.productId ?: return@forEach).toLong()
                    val cartProducts = compositionMap?.remove(id)
                    if (!cartProducts.isNullOrEmpty()) {
                        cartProducts.forEach { cartProduct ->
                            val compoundProduct = cartProduct.toCompoundProduct(
                                orderingProducts,
                                localCatalog,
                                distributionChannel,
                                useCompositionDefaultQuantity && quantity > 0
                            )
                            add(toCompositionAddon(compoundProduct, it))
                        }
                    } else {
                        val orderingProduct = orderingProducts[id] ?: return@forEach
                        // Defaults pass down only below a parent with positive quantity. So nested
                        // items under a zero-quantity product resolve to 0.
                        val compoundProduct = toCompoundProduct(
                            orderingProduct,
                            null,
                            orderingProducts,
                            localCatalog,
                            distributionChannel,
                            useCompositionDefaultQuantity && quantity > 0,
                            offerQuantity = it.defaultQuantity
                        )
                        add(toCompositionAddon(compoundProduct, it))
                    }
                }
            }
            // Choices skip entries the same way as can-adds but pass the default-quantity flag
            // down like composition. No offerQuantity is given, so a choice without a cart entry
            // gets quantity 0.
            val choices = dto?.choices?.mapNotNull {
                val id = (it.productId ?: return@mapNotNull null).toLong()
                val product = orderingProducts[id] ?: return@mapNotNull null
                val compoundProduct = toCompoundProduct(
                    product,
                    choicesMap?.remove(id),
                    orderingProducts,
                    localCatalog,
                    distributionChannel,
                    useCompositionDefaultQuantity && quantity > 0
                )
                toChoiceAddon(compoundProduct, it)
            }.orEmpty()
            val canAddsStub = canAddsMap?.values?.map {
                // Cart add-ons left in canAddsMap had no matching catalog entry; they are still
                // shown, built with this call's catalog, and
                // given no CompositionItemDto, so toCompositionAddon defaults apply.
                toCompositionAddon(it.toCompoundProduct(orderingProducts, localCatalog, distributionChannel, false), null)
            }.orEmpty()
            // Leftover composition entries from every id group are flattened and built like the
            // can-add stubs above, as are leftover choices. Stubs follow the catalog-matched
            // addons in the lists below.
            val compositionStub = compositionMap?.values?.flatten()?.map {
                toCompositionAddon(it.toCompoundProduct(orderingProducts, localCatalog, distributionChannel, false), null)
            }.orEmpty()
            val choicesStub = choicesMap?.values?.map {
                toChoiceAddon(it.toCompoundProduct(orderingProducts, localCatalog, distributionChannel, false), null)
            }.orEmpty()
            // The channel is kept only if the catalog entry lists it. A missing entry or a missing
            // list also gives null.
            val distribution = dto?.distributionChannels?.let {
                if (it.contains(distributionChannel)) distributionChannel else null
            }
            // groupId prefers the catalog entry and falls back to the cart item. Price and
            // productClass come only from the catalog entry.
            return CompoundItem.CompoundProduct(
                orderingProduct,
                true,
                composition + compositionStub,
                choices + choicesStub,
                canAdds + canAddsStub,
                distribution,
                dto?.getPrice(distributionChannel),
                cartItem?.cartId,
                quantity,
                cartItem?.tag,
                dto?.groupId ?: cartItem?.groupId,
                dto?.productClass
            )
        }

        /**
         * Converts each product and the product of each productSets pair, keeping the pair's first
         * value. The price comes from the matched offer rather than from the cart.
         */
        internal fun CartItem.CartSpecial.CartOffer.toCompoundOffer(
            offer: Offer,
            productsMap: Map<Long, Product>,
            catalog: Map<Long, CatalogItemDto>,
            distributionChannel: DistributionChannel,
            useCompositionDefaultQuantity: Boolean = false
        ): CompoundItem.CompoundSpecial.CompoundOffer {
            val price = offer.orderingPrice
            val products = this.products.map {
                it.toCompoundProduct(productsMap, catalog, distributionChannel, useCompositionDefaultQuantity)
            }
            val productSets = this.productSets.map {
                it.first to it.second.toCompoundProduct(productsMap, catalog, distributionChannel, useCompositionDefaultQuantity)
            }
            return CompoundItem.CompoundSpecial.CompoundOffer(
                offer,
                products,
                productSets,
                actualOfferId,
                cartId,
                price,
                quantity,
                emptyList(),
                cartId,
                null
            )
        }

        /**
         * Missing dto fields default to costInclusive true and quantity limits of 0. groupId falls
         * back to the product's own.
         */
        private fun toCompositionAddon(
            compoundProduct: CompoundItem.CompoundProduct,
            dto: CompositionItemDto?
        ): CompoundItem.CompoundProduct.CompositionAddon {
            return CompoundItem.CompoundProduct.CompositionAddon(
                compoundProduct,
                dto?.costInclusive ?: true,
                dto?.defaultQuantity ?: 0,
                dto?.minQuantity ?: 0,
                dto?.maxQuantity ?: 0,
                dto?.groupId ?: compoundProduct.groupId,
                compoundProduct.productClass
            )
        }

        private fun toChoiceAddon(
            compoundProduct: CompoundItem.CompoundProduct,
            dto: ChoiceItemDto?
        ): CompoundItem.CompoundProduct.ChoiceAddon {
            // A product that is itself a choice is never cost-inclusive, whatever the dto says.
            // Without a dto, productClass defaults to CHOICE, and referenceProductId is resolved
            // inside the choice's own tree.
            val costInclusive = if (compoundProduct.isChoice) false else dto?.costInclusive ?: true
            return CompoundItem.CompoundProduct.ChoiceAddon(
                compoundProduct,
                costInclusive,
                dto?.defaultQuantity ?: 0,
                dto?.minQuantity ?: 0,
                dto?.maxQuantity ?: 0,
                dto?.referenceProductId?.let { findReferenceProduct(compoundProduct, it.toLong()) },
                compoundProduct.groupId,
                dto?.productClass ?: ProductClass.CHOICE
            )
        }

        /**
         * Checks this product's composition first, then recurses into each choice in order and
         * returns the first hit. Composition entries are not descended into, and null means no
         * match anywhere.
         */
        private fun findReferenceProduct(
            compoundProduct: CompoundItem.CompoundProduct,
            referenceProductId: Long
        ): CompoundItem.CompoundProduct? {
            compoundProduct.composition?.find { it.compoundProduct.product.productId == referenceProductId }?.let {
                return it.compoundProduct
            }
            compoundProduct.choices?.forEach {
                val reference = findReferenceProduct(it.compoundProduct, referenceProductId)
                if (reference != null)
                    return reference
            }
            return null
        }
    }

}
