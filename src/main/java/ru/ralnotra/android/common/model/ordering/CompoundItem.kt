/*
 * Models cart items as a sealed tree: a CompoundOffer groups CompoundProducts, and each
 * CompoundProduct holds composition, choice and can-add addons that wrap further CompoundProducts.
 * Prices come from the bottom up: a product has a price only when both a distribution price and a
 * channel are set, calculateAddonsPrice walks the nested addons, and totals multiply by quantity.
 * Availability checks go down the same tree, and ChoiceAddon.updateQuantity pushes summed
 * quantities back up into the mutable quantity fields.
 */
package ru.ralnotra.android.common.model.ordering

import ru.ralnotra.android.common.model.catalog.Product
import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.common.model.restaurants.MenuType
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.datasource.api.model.ordering.ProductClass

/**
 * Shared contract for offers and products; totalPrice is never null, because subclasses count a
 * missing price as zero.
 */
sealed class CompoundItem {

    abstract val quantity: Int
    abstract val cartId: String?
    abstract val price: Double?
    abstract val totalPrice: Double

    /**
     * The base check ignores both arguments: an item is available only if it has a price.
     */
    open fun isAvailable(sources: List<Long> = emptyList(), menuType: MenuType? = null): Boolean {
        return price != null
    }

    /**
     * Groups products either directly in products or as productSets pairs keyed by a string.
     */
    sealed class CompoundSpecial : CompoundItem() {

        abstract val specialId: String
        abstract val products: List<CompoundProduct>
        abstract val productSets: List<Pair<String, CompoundProduct>>

        data class CompoundOffer(
            val offer: Offer,
            override val products: List<CompoundProduct>,
            override val productSets: List<Pair<String, CompoundProduct>>,
            val actualOfferId: String?,
            override val cartId: String?,
            override val price: Double?,
            override val quantity: Int,
            val productsSetsWithIds: List<Pair<String, CompoundProduct>>,
            val groupId: String?,
            val productClass: ProductClass?
        ) : CompoundSpecial() {

            // Set once from the offer at construction; copy keeps it because the offer is copied
            // along.
            override val specialId: String = offer.id

            // Addons are added once and not multiplied by quantity. For example, price 100,
            // quantity 2 and addons 15 give 215.
            override val totalPrice: Double
                get() = (price ?: 0.0) * quantity + addonsPrice

            val addonsPrice: Double
                get() {
                    // A product whose addonsPrice is null counts as zero here, so one unpriced
                    // addon does not void the offer's sum.
                    var price = 0.0
                    productSets.forEach { (_, compoundProduct) ->
                        price += compoundProduct.addonsPrice ?: 0.0
                    }
                    products.forEach { product -> price += product.addonsPrice ?: 0.0 }
                    return price
                }

            // Sums each product's own totalPrice, so every product's quantity is applied.
            val productsTotal: Double
                get() = products.sumByDouble { product -> product.totalPrice } +
                        productSets.sumByDouble { pair -> pair.second.totalPrice }

            companion object {

                @JvmStatic
                fun withProducts(
                    compoundOffer: CompoundOffer,
                    products: List<CompoundProduct>,
                    productSets: List<Pair<String, CompoundProduct>>
                ): CompoundOffer {
                    // Only the two lists change; the other fields, including cartId and quantity,
                    // are carried over.
                    return compoundOffer.copy(
                        products = products,
                        productSets = productSets
                    )
                }
            }
        }
    }

    data class CompoundProduct(
        val product: Product,
        val isCustomize: Boolean,
        val composition: List<CompositionAddon>,
        val choices: List<ChoiceAddon>,
        val canAdds: List<CompositionAddon>,
        val distributedInChannel: DistributionChannel?,
        private val distributionPrice: Double?,
        override var cartId: String?,
        override var quantity: Int,
        val mcComboNavigationTag: String?,
        val groupId: String?,
        val productClass: ProductClass?
    ) : CompoundItem() {

        val canSkipComposition = productClass == ProductClass.PRODUCT
        val isChoice = productClass == ProductClass.CHOICE
        /**
         * Both the distribution price and the channel must be present, otherwise the product is
         * unpriced and the base isAvailable returns false.
         */
        override val price = if (distributionPrice == null || distributedInChannel == null) {
            null
        } else {
            distributionPrice
        }
        val addons: List<Addon> = composition + choices + canAdds
        /**
         * Computed once when the object is built, so later changes to nested quantity vars do not
         * update it; withComposition builds a copy that recomputes it.
         */
        val addonsPrice: Double? = calculateAddonsPrice(Int.MAX_VALUE)

        /**
         * The price of one unit with its addons; null while the product or an addon has no price.
         */
        val unitPrice: Double?
            get() = price?.let { price -> addonsPrice?.let { price + it } }

        /**
         * Requires a price, availability for the given menu type, and a productId not listed in
         * sources. A VALUE_MEAL also needs every composition addon with a positive quantity to be
         * available.
         */
        override fun isAvailable(sources: List<Long>, menuType: MenuType?): Boolean {
            return super.isAvailable(sources, menuType)
                    && (menuType == null || product.isAvailableFor(menuType))
                    && sources.none { source -> source == product.productId }
                    && (productClass != ProductClass.VALUE_MEAL
                    || composition.none { addon -> addon.quantity > 0 && !addon.isAvailable(sources, menuType) })
        }

        /**
         * Returns null only when the nested addons of a selected composition product cannot be
         * priced. The addonsCount argument limits how many choice addons that add a charge are
         * counted.
         */
        fun calculateAddonsPrice(addonsCount: Int): Double? {
            var price = 0.0
            // Only composition addons with a positive quantity add anything. A non-inclusive addon
            // with quantity 2 and price 30 adds 60.
            composition.forEach { addon ->
                if (addon.compoundProduct.quantity > 0) {
                    if (addon.costInclusive) {
                        val quantity = addon.compoundProduct.quantity - addon.defaultQuantity
                        val additionalPrice = addon.compoundProduct.price
                        if (quantity > 0
                            && additionalPrice != null
                            && addon.defaultQuantity != 0
                            && quantity != 1
                        ) {
                            price += quantity * additionalPrice
                        }
                    } else {
                        val additionalPrice = addon.compoundProduct.price
                        if (additionalPrice != null) {
                            price += addon.compoundProduct.quantity * additionalPrice
                        }
                    }
                    // The early return passes null up to every enclosing product.
                    if (addon.compoundProduct.addons.isNotEmpty()) {
                        // цена вложенных добавок умножается на количество этого продукта
                        price += (addon.compoundProduct.calculateAddonsPrice(Int.MAX_VALUE)
                            ?: return null) * addon.compoundProduct.quantity
                    }
                }
            }
            // Inclusive choices and choices that add zero or null are skipped before counting, so
            // they never use up the addonsCount limit.
            var counted = 0
            for (addon in choices) {
                if (addon.costInclusive) {
                    continue
                }
                val additionalPrice =
                    addon.compoundProduct.calculateAddonsPrice(addon.maxQuantity)
                if (additionalPrice == null || additionalPrice == 0.0) {
                    continue
                }
                price += additionalPrice
                if (++counted >= addonsCount) {
                    break
                }
            }
            // An unpriced can-add counts as zero instead of making the whole result null.
            canAdds
                .asSequence()
                .filter { addon -> !addon.costInclusive }
                .forEach { addon ->
                    price += (addon.compoundProduct.price ?: 0.0) * addon.compoundProduct.quantity
                }
            return price
        }

        /**
         * Operator precedence groups this as: (own quantity > 0 and id matched), or (composition
         * is searched unless avoid is set and canSkipComposition holds), or (any choice contains a
         * match). The quantity test applies only to this product's own id, so a nested addon with
         * quantity 0 can still match through its own composition.
         */
        fun containsProduct(productIds: Set<Long>, avoidCompositionIfAbleToSkip: Boolean = false): Boolean {
            return quantity > 0 && productIds.contains(product.productId)
                    || (avoidCompositionIfAbleToSkip && canSkipComposition)
                    .not()
                    && composition.any { addon ->
                addon.compoundProduct.containsProduct(
                    productIds,
                    avoidCompositionIfAbleToSkip
                )
            }
                    || choices.any { addon ->
                addon.compoundProduct.containsProduct(
                    productIds,
                    avoidCompositionIfAbleToSkip
                )
            }
        }

        val priceWithAddons: Double?
            get() {
                // Unlike unitPrice, a null addonsPrice falls back to the bare price rather than
                // giving null.
                return price?.let { price -> addonsPrice?.let { addons -> price + addons } ?: price }
            }

        /**
         * For example, price 50, addons 10 and quantity 3 give 180; an unpriced product gives 0.
         */
        override val totalPrice: Double
            get() = (priceWithAddons ?: 0.0) * quantity

        companion object {

            @JvmStatic
            fun withComposition(
                compoundProduct: CompoundProduct,
                composition: List<CompositionAddon>,
                choices: List<ChoiceAddon>
            ): CompoundProduct {
                return compoundProduct.copy(
                    composition = composition,
                    choices = choices
                )
            }
        }

        /**
         * By default an addon is as available as the product it wraps.
         */
        interface Addon {

            val compoundProduct: CompoundProduct

            fun isAvailable(sources: List<Long>, menuType: MenuType?): Boolean {
                return compoundProduct.isAvailable(sources, menuType)
            }
        }

        data class ChoiceAddon(
            override val compoundProduct: CompoundProduct,
            val costInclusive: Boolean,
            val defaultQuantity: Int,
            val minQuantity: Int,
            val maxQuantity: Int,
            val referenceProduct: CompoundProduct?,
            val groupId: String?,
            val productClass: ProductClass?
        ) : Addon {

            /**
             * Does not check the wrapped product's own price or id. It checks only its selected
             * composition addons and all of its nested choices.
             */
            override fun isAvailable(sources: List<Long>, menuType: MenuType?): Boolean {
                val inCart = compoundProduct.composition.filter { it.compoundProduct.quantity > 0 }
                return inCart.all { it.isAvailable(sources, menuType) }
                        && compoundProduct.choices.all { it.isAvailable(sources, menuType) }
            }

            val quantity: Int
                get() = compoundProduct.quantity

            /**
             * Works depth first: nested choices update before their quantities are read. The
             * wrapped product's quantity becomes the sum of its composition quantities and its
             * choice quantities.
             */
            fun updateQuantity() {
                compoundProduct.quantity = compoundProduct.composition.sumBy { addon -> addon.quantity } +
                        compoundProduct.choices.sumBy { choice ->
                            choice.updateQuantity()
                            choice.quantity
                        }
            }

            companion object {

                @JvmStatic
                fun withCompoundProduct(
                    choiceAddon: ChoiceAddon,
                    compoundProduct: CompoundProduct
                ): ChoiceAddon {
                    // Gives a ChoiceAddon that holds the new product in place of the old one, with
                    // all other fields kept.
                    return choiceAddon.copy(
                        compoundProduct = compoundProduct
                    )
                }
            }
        }

        data class CompositionAddon(
            override val compoundProduct: CompoundProduct,
            val costInclusive: Boolean,
            val defaultQuantity: Int,
            val minQuantity: Int,
            val maxQuantity: Int,
            val groupId: String?,
            val productClass: ProductClass?
        ) : Addon {

            val quantity: Int
                get() = compoundProduct.quantity

            companion object {

                @JvmStatic
                fun withCompoundProduct(
                    compositionAddon: CompositionAddon,
                    compoundProduct: CompoundProduct
                ): CompositionAddon {
                    // Same as ChoiceAddon.withCompoundProduct; the copy is needed because
                    // compoundProduct is a val.
                    return compositionAddon.copy(
                        compoundProduct = compoundProduct
                    )
                }
            }
        }
    }
}
