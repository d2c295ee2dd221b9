/*
 * Models cart contents as a sealed hierarchy: plain products, which can nest choices, composition
 * and add-ons, and offers that bundle several products. Extension functions at the end build cart
 * products from compound catalog items by recursing through their nested lists. They drop add-ons
 * whose quantity is zero or less and choice addons with no content. isSameProduct compares
 * products by id, capped quantity and nested lists in any order, using areSetsEqual, which calls
 * isSameProduct again. Any missing cart id is filled with a fresh random UUID string.
 */
package ru.ralnotra.android.common.model.ordering

import java.util.UUID

sealed class CartItem {

    abstract val cartId: String

    abstract val quantity: Int

    data class CartProduct(
            override val cartId: String,
            val productId: Long,
            private val _quantity: Int,
            val title: String?,
            val choices: List<CartProduct> = emptyList(),
            val composition: List<CartProduct> = emptyList(),
            val canAdds: List<CartProduct> = emptyList(),
            val tag: String? = null,
            val groupId: String?
    ) : CartItem() {
        /**
         * Caps the stored value at MAX_CART_ITEM_QUANTITY, so 150 reads as 99, while 0 or a
         * negative value passes through unchanged.
         */
        override val quantity: Int
            get() = minOf(_quantity, MAX_CART_ITEM_QUANTITY)

        // Compares two product lists regardless of order, sorted by product id
        private fun areSetsEqual(
                a: List<CartProduct>,
                b: List<CartProduct>
        ): Boolean {
            // Lists of different sizes give false, and two empty lists give true.
            if (a.size != b.size || a.isEmpty()) return a.size == b.size
            // The sort keys only on productId, so each entry is matched against any remaining
            // entry of the other list that is the same product.
            val sorted = a.sortedWith(Comparator { p1, p2 -> compareValues(p1.productId, p2.productId) })
            val secondSorted = b.sortedWith(Comparator { p1, p2 -> compareValues(p1.productId, p2.productId) })
            val remaining = secondSorted.toMutableList()
            for (p1 in sorted) {
                // The linear search takes the first match, and removing it stops one entry from
                // matching two entries of the other list.
                val index = remaining.indexOfFirst { p1.isSameProduct(it) }
                if (index < 0) return false
                remaining.removeAt(index)
            }
            return true
        }

        fun isSameProduct(other: CartProduct): Boolean {
            // Title, tag, groupId and cartId are not compared. Quantities are compared after the
            // cap, so 120 and 99 count as equal.
            return productId == other.productId && quantity == other.quantity
                    && areSetsEqual(composition, other.composition)
                    && areSetsEqual(choices, other.choices)
                    && areSetsEqual(canAdds, other.canAdds)
        }
    }

    sealed class CartSpecial : CartItem() {
        data class CartOffer(
                override val cartId: String,
                val offerId: String,
                val actualOfferId: String,
                val isAward: Boolean,
                override val quantity: Int,
                override val products: List<CartProduct>,
                override val productSets: List<Pair<String, CartProduct>>,
                val title: String?
        ) : CartSpecial()

        abstract val products: List<CartProduct>
        /**
         * Each product is paired with a string key.
         */
        abstract val productSets: List<Pair<String, CartProduct>>
    }

    companion object {
        const val MAX_CART_ITEM_QUANTITY = 99

        /**
         * Returns a new value on every call, so converting the same item twice without a cartId
         * yields two different ids.
         */
        fun generateId() = UUID.randomUUID().toString()
    }

}

fun CompoundItem.CompoundProduct.ChoiceAddon.choiceAddonToCartProduct(): CartItem.CartProduct? {
    // Only add-ons with a quantity above zero are converted.
    val composition = compoundProduct.composition.mapNotNull { compoundAddon ->
        compoundAddon
            .takeIf { it.compoundProduct.quantity > 0 }
            ?.compoundProduct?.compoundProductToCartProduct()
    }
    val choices = compoundProduct.choices.mapNotNull { choice ->
        choice.choiceAddonToCartProduct()
    }
    // A choice whose converted composition and choices are both empty gives null, so the
    // mapNotNull callers skip it.
    if (composition.isEmpty() && choices.isEmpty()) return null
    return CartItem.CartProduct(
            cartId = compoundProduct.cartId ?: CartItem.generateId(),
            productId = compoundProduct.product.id,
            _quantity = compoundProduct.quantity,
            title = compoundProduct.product.title,
            composition = composition,
            choices = choices,
            groupId = groupId
    )
}

fun CompoundItem.CompoundProduct.compoundProductToCartProduct(): CartItem.CartProduct {
    return CartItem.CartProduct(
        cartId = this.cartId ?: CartItem.generateId(),
        productId = this.product.id,
        _quantity = this.quantity,
        title = this.product.title,
        choices = this.choices.mapNotNull { it.choiceAddonToCartProduct() },
        composition = this.composition.map { it.compoundProduct.compoundProductToCartProduct() },
        canAdds = this.canAdds.mapNotNull { compoundAddon ->
            compoundAddon
                .takeIf { it.compoundProduct.quantity > 0 }
                ?.compoundProduct?.compoundProductToCartProduct()
        },
        tag = mcComboNavigationTag,
        groupId = this.groupId
    )
}
